/*
 * Lists the user's resting orders in a paged RecyclerView, sets the parent trade screen's title to
 * the order count, and handles row actions. Pages are requested through the presenter with pageNo
 * and pageSize, and the presenter calls back into showData. A cancel goes through a confirmation
 * dialog and then the presenter, whose success callback removes the row locally by id. A modify
 * opens RestingOrderModifyDialog, whose onModified callback reloads the list, and the list also
 * reloads whenever the fragment becomes invisible.
 */
package com.valvanix.tech.modules.trade.resting.list;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseVisibilityRvFragment;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.trade.TradeFragment;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.modules.trade.resting.modify.RestingOrderModifyDialog;
import com.valvanix.tech.views.LoadingView;
import com.valvanix.tech.views.RestingOrderView;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.ConfirmDialog;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 预约单列表
 */

public class RestingOrderListFragment extends BaseVisibilityRvFragment<RestingOrderInfo>
        implements RestingOrderContract.ContractView, RestingOrderView.OnActionListener, RestingOrderModifyDialog.ModifyListener {

    @Inject
    RestingOrderPresenter presenter;

    /**
     * Set by the parent through setTradeFragment; showData skips the title update while it is
     * null.
     */
    private TradeFragment tradeFragment;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    public static RestingOrderListFragment newInstance() {
        return new RestingOrderListFragment();
    }


    /**
     * A null list leaves the title unchanged, and an empty list shows the bare title. Otherwise
     * the count is appended, so three orders give "预约单(3)".
     */
    private void updateTitle(List<RestingOrderInfo> list) {
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            tradeFragment.updateTitle("预约单");
        } else {
            tradeFragment.updateTitle("预约单(" + list.size() + ")");
        }
    }

    public void setTradeFragment(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public void showData(boolean hasNext, List<RestingOrderInfo> list) {
        super.showData(hasNext, list);

        if (tradeFragment != null) updateTitle(list);

        // For an empty result, the loading view's no-data state becomes a shortcut: its button,
        // text and image all open MainActivity on the quotation tab.
        if (list == null || list.size() == 0) {
            // The view may not be bound yet, or may already be unbound.
            if (mLoadingView == null) return;

            mLoadingView.getNoDataRefreshBtn().setText("去订购");

            View.OnClickListener onClickListener = view -> MainActivity.startWithTab("tab_quotation");

            mLoadingView.setParams(120);
            mLoadingView.clearRootBackground();
            mLoadingView.getNoDataRefreshBtn().setOnClickListener(onClickListener);
            mLoadingView.getNoDataTv().setOnClickListener(onClickListener);
            mLoadingView.getNoDataIv().setOnClickListener(onClickListener);
        }
    }

    @Override
    public void onModifyClick(RestingOrderInfo restingOrderInfo) {
        RestingOrderModifyDialog.show(getChildFragmentManager(), restingOrderInfo, this);
    }

    @Override
    public void showEmpty() {
        if (mLoadingView != null) {
            mLoadingView.showNoData("当前暂无订单", R.drawable.load_img_empty_default);
        }
    }

    @Override
    public void onCancelClick(RestingOrderInfo restingOrderInfo) {
        // Cancelling removes the order, so it proceeds only after the user confirms; the negative
        // button just closes the dialog.
        new ConfirmDialog.AlertDialogBuilder(getContext())
                .setMessage("确定撤销挂单?")
                .setPositiveButton(R.string.ok, (dialog, which) -> onCancelConfirmed(restingOrderInfo, dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The dialog is dismissed before the request starts, and the presenter then shows its own
     * loading dialog.
     */
    private void onCancelConfirmed(RestingOrderInfo restingOrderInfo, DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.cancelOrder(restingOrderInfo.getHungId());
    }

    @Override
    public void removeOrder(String hungId) {
        // Searches for the first order with this id and removes it with an item-removal
        // notification, so the adapter updates only that row. The loop stops right after removing,
        // because len and the later indices are stale once an item is gone. An id that matches
        // nothing leaves the list unchanged.
        if (dataList != null) {
            int len = dataList.size();
            RestingOrderInfo item;
            for (int i = 0; i < len; i++) {
                item = dataList.get(i);
                if (item.getHungId().equals(hungId)) {
                    dataList.remove(i);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
        }

        // Removing the last order switches the screen to its empty state without reloading.
        if (dataList.size() == 0) {
            showEmpty();
        }

        updateTitle(dataList);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<RestingOrderInfo> list) {
        RestingOrderAdapter adapter = new RestingOrderAdapter(getContext(), list);
        // Must be set here, before any rows exist, since each row's view takes the listener when
        // its holder is built.
        adapter.setActionListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView rvList) {
        super.setupLayoutManager(rvList);
        rvList.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        rvList.addItemDecoration(new DividerBuilder(getContext())
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.divider_height)
                .build());
        // A 48dp bottom padding with clipToPadding off lets rows scroll through the padding area,
        // so the last row can move clear of the bottom edge.
        rvList.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_top_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                DensityUtils.dp2px(48.0F)
        );
        rvList.setClipToPadding(false);
    }

    @Override
    protected void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        // Page parameters are sent as strings, the form applyParams takes.
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.applyParams(params);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {
        // Each time the fragment is hidden, the list is requested again with the same call used
        // after a modification.
        requestData(true);
    }

    @Override
    public void onModified() {
        requestData(true);
    }
}
