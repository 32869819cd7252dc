/*
 * Lists quotation analysis items page by page through QuotationAnalysisPresenter. An optional
 * commodity id narrows the request. It overrides the base list's page hook to build request
 * parameters and hand them to the presenter, and it builds a QuotationAnalysisAdapter seeded with
 * follow rates from FollowRateManager. Tapping a row opens a browser page for that item and
 * records two statistics values.
 */
package com.valvanix.tech.modules.analysis;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.session.FollowRateManager;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuotationAnalysisFragment extends BaseListFragment<AnalysisInfo> implements ItemClickListener {

    @Inject
    QuotationAnalysisPresenter presenter;
    private String commodityId;
    /**
     * This page size is fixed and sent with every page request.
     */
    private int pageSize = 10;

    public static QuotationAnalysisFragment newInstance() {
        return new QuotationAnalysisFragment();
    }

    /**
     * Calls the base class's requestData with true.
     */
    public void reload() {
        requestData(true);
    }

    /**
     * Only stores the id. The next loadPage reads it, so call reload after changing it.
     */
    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    @Override
    public void showData(boolean haveMore, List<AnalysisInfo> data) {
        super.showData(haveMore, data);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Fills the detail page format with the item's id, then its commodity id. The position
        // must be a valid index into dataList.
        String url = String.format(ServerConfig.WebPaths.expertViewDetailPage, dataList.get(position).getId(), dataList.get(position).getCommodityId());
        BrowserActivity.openBrowser(url, null, true);
        // remember the event name and when it started
        AdvertStatistics.putString("key_action_event_name", "home_expert_time_diff");
        AdvertStatistics.putLong("key_action_event_start", System.currentTimeMillis());
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<AnalysisInfo> dataList) {
        QuotationAnalysisAdapter adapter = new QuotationAnalysisAdapter(getContext(), dataList);
        // Rates are read once, when the adapter is built. Later changes reach the rows only
        // through setFollowRates.
        adapter.setFollowRates(FollowRateManager.getInstance().getFollowRates());
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView list) {
        super.setupLayoutManager(list);
    }

    @Override
    protected void loadPage(int pageNum) {
        // 加载数据
        Map<String, String> params = new HashMap<>();
        // For example, page 2 with commodityId "5" sends pageSize "10", pageNo "2" and commodityId
        // "5".
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNum));
        // A null or empty id leaves the commodityId key out entirely, so the request is not
        // filtered.
        if (!TextUtils.isEmpty(commodityId)) {
            params.put("commodityId", commodityId);
        }
        presenter.applyParams(params);
    }

    public String getCommodityId() {
        return commodityId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quotation_analysis_layout;
    }
}
