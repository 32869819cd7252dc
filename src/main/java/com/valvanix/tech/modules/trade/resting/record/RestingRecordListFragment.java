/*
 * Shows the paged list of resting-order records. Data is refetched on every resume, and each page
 * is requested from the injected presenter with pageSize and pageNo parameters. The presenter's
 * result comes back through showData. When that page is empty or null, showData turns the loading
 * view's no-data placeholder into a link to the quotation tab. showEmpty sets the placeholder's
 * text and image.
 */
package com.valvanix.tech.modules.trade.resting.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseScrollableRvFragment;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.views.LoadingView;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RestingRecordListFragment extends BaseScrollableRvFragment<RestingOrderInfo> {

    @Inject
    RestingRecordListPresenter presenter;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    public static RestingRecordListFragment newInstance () {
        return new RestingRecordListFragment();
    }

    @Override
    public void showData(boolean haveNext, List<RestingOrderInfo> list) {
        // The base class handles the list first; the placeholder is restyled only afterwards.
        super.showData(haveNext, list);
        if (list == null || list.size() == 0) {
            // mLoadingView is null once the view binding has been cleared, so a late result is
            // ignored here.
            if (mLoadingView == null) {
                return;
            }
            // Empty state: every part of the placeholder leads to the quotation tab
            mLoadingView.getNoDataRefreshBtn().setText("去订购");
            View.OnClickListener clickListener = v -> {
                MainActivity.startWithTab("tab_quotation");
            };
            mLoadingView.setParams(70);
            mLoadingView.clearRootBackground();
            // The same listener goes on the button, the text and the image, so a tap anywhere on
            // the placeholder opens the quotation tab.
            mLoadingView.getNoDataRefreshBtn().setOnClickListener(clickListener);
            mLoadingView.getNoDataTv().setOnClickListener(clickListener);
            mLoadingView.getNoDataIv().setOnClickListener(clickListener);
        }

    }

    @Override
    public void showEmpty() {
        if (mLoadingView != null) {
            mLoadingView.showNoData("当前暂无订单", R.drawable.load_img_empty_default);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume as well as on later ones, so coming back from another screen
        // always reloads the records.
        requestData(true);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<RestingOrderInfo> data) {
        return new RestingRecordAdapter(getContext(), data);
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .colorRes(R.color.divider_color)
                .sizeRes(R.dimen.divider_height)
                .build());
        // The extra 48 dp of bottom padding, together with clipToPadding off, lets the last row
        // scroll clear of the bottom edge instead of sitting under it.
        recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_top_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                DensityUtils.dp2px(48.0F));
        recyclerView.setClipToPadding(false);
    }

    @Override
    protected void loadPage(int page) {
        // For example, page 2 with a page size of 20 sends pageNo=2 and pageSize=20. The result
        // returns through the presenter to showData.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.applyParams(params);
    }
}
