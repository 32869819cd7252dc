/*
 * Paged list of expert analyses built on BaseListFragment. loadPage passes the page number and
 * size to the presenter and asks it for follow rates. Results come back through showData,
 * showCount and updateFollowRates. Tapping a row opens the analysis detail page in the browser,
 * and a count banner appears for two seconds after a refresh.
 */
package com.valvanix.tech.modules.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.recycler.decoration.DividerDecoration;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AnalysisListFragment extends BaseListFragment<AnalysisInfo> implements ItemClickListener {
    @Inject
    AnalysisListPresenter presenter;
    @BindView(R.id.analysis_count_tv)
    TextView analysisCountTv;

    /**
     * Created in createAdapter; updateFollowRates relies on it, so that method must not run before
     * the base class builds the adapter.
     */
    private AnalysisAdapter adapter2;

    public static AnalysisListFragment newInstance() {
        return new AnalysisListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_layout;
    }

    private void hideCount() {
        analysisCountTv.setVisibility(View.GONE);
    }

    public void showCount(int count) {
        analysisCountTv.setVisibility(View.VISIBLE);
        analysisCountTv.setText(getResources().getString(R.string.analysis_count, count));
        // Hides the banner 2000 ms later, while the refresh indicator is finished right away.
        analysisCountTv.postDelayed(() -> hideCount(), 2000);
        refreshLayout.finishRefresh();
    }

    public void updateFollowRates(List<FollowRateInfo> followRates) {
        // Null or empty lists leave the adapter untouched and trigger no redraw.
        if (followRates != null && followRates.size() > 0) {
            adapter2.setFollowRates(followRates);
        }
    }

    @Override
    public void showData(boolean refresh, List<AnalysisInfo> data) {
        super.showData(refresh, data);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Formats expertViewDetailPage with the item's id first and its commodity id second;
        // position indexes the dataList shared with the adapter.
        BrowserActivity.openBrowser(String.format(ServerConfig.WebPaths.expertViewDetailPage, dataList.get(position).getId(),
                dataList.get(position).getCommodityId()), null, true);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<AnalysisInfo> dataList) {
        adapter2 = new AnalysisAdapter(getContext(), dataList);
        adapter2.setOnItemClickListener(this);
        return adapter2;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F7));
        recyclerView.addItemDecoration(new DividerDecoration.Builder(getContext())
                .sizeResId(R.dimen.divider_analysis_height)
                .colorResId(R.color.divider_EEEEEE)
                .build());
    }

    @Override
    protected void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        // The page size comes from the base class; page is the number the base class asks for,
        // sent as pageNo.
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.applyParams(params);
        presenter.loadFollowRates();
    }
}
