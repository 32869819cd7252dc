/*
 * Shows the user's open positions in a paged RecyclerView, filled from HoldPositionPresenter
 * answers and also copied from the HoldPositionManager snapshot whenever a change event arrives or
 * the fragment starts. Row actions are handed to OrderPresenterImpl, and proceedOrder then opens
 * the close or take-profit/stop-loss dialog or cancels the position. Close and cancel results
 * remove the row and refresh the account, and the TradeFragment title follows the count.
 */
package com.valvanix.tech.modules.trade.holdposition;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.events.HoldPositionChangeEvent;
import com.valvanix.tech.modules.base.BaseCommonDialog;
import com.valvanix.tech.modules.base.BaseVisibilityRvFragment;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.trade.TradeFragment;
import com.valvanix.tech.modules.trade.profitloss.StopProfitLossSettingDialog;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.views.LoadingView;
import com.valvanix.tech.views.TradeHoldPositionView;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 持仓订单列表. Closing and editing take-profit/stop-loss first pass OrderPresenterImpl's market
 * check. The list also follows HoldPositionManager, so polled and pushed position changes show
 * without a new request.
 */
public class HoldPositionListFragment extends BaseVisibilityRvFragment<HoldPositionInfo>
        implements HoldPositionContract.View2, OrderContract.OrderView, TradeHoldPositionView.OnActionListener {

    @Inject
    HoldPositionPresenter presenter;
    @Inject
    OrderPresenterImpl orderPresenter;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    /**
     * Set by the owning fragment; while it is null, updateTitle does nothing.
     */
    private TradeFragment tradeFragment;

    public static HoldPositionListFragment newInstance() {
        return new HoldPositionListFragment();
    }

    public void setTradeFragment(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    /**
     * A null list leaves the title unchanged; otherwise the count is appended, e.g. "订单(3)".
     */
    private void updateTitle(List<HoldPositionInfo> list) {
        if (tradeFragment == null || list == null) {
            return;
        }
        tradeFragment.updateTitle(list.isEmpty() ? "订单" : "订单(" + list.size() + ")");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // changes made while stopped (an order placed elsewhere) were not heard
        onHoldPositionChangeEvent(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so change events are handled only while the fragment
        // is started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showData(boolean hasNext, List<HoldPositionInfo> list) {
        // The base class shows the list first; the title then counts the list that came in.
        super.showData(hasNext, list);
        updateTitle(list);
    }

    /**
     * The empty state sends the user to the quotation tab, as on the resting order list.
     */
    @Override
    public void showEmpty() {
        // Null when the view is not bound, and the empty state is then skipped.
        if (mLoadingView == null) {
            return;
        }
        mLoadingView.showNoData("当前暂无持仓", R.drawable.load_img_empty_default);
        mLoadingView.getNoDataRefreshBtn().setText("去订购");
        // One listener is shared by the button, text and image, so a tap on any of them opens the
        // quotation tab.
        View.OnClickListener onClickListener = view -> MainActivity.startWithTab("tab_quotation");
        mLoadingView.setParams(120);
        mLoadingView.clearRootBackground();
        mLoadingView.getNoDataRefreshBtn().setOnClickListener(onClickListener);
        mLoadingView.getNoDataTv().setOnClickListener(onClickListener);
        mLoadingView.getNoDataIv().setOnClickListener(onClickListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        // The event itself is never read, which is why onStart can pass null; the whole list is
        // copied from HoldPositionManager, and the call is skipped until the list and adapter
        // exist.
        if (dataList == null || adapter == null) {
            return;
        }
        List<HoldPositionInfo> positions = HoldPositionManager.getInstance().getHoldPositions();
        // Cleared and refilled in place rather than reassigned, so anything holding this list sees
        // the new contents.
        dataList.clear();
        dataList.addAll(positions);
        adapter.notifyDataSetChanged();
        if (dataList.isEmpty()) {
            showEmpty();
        } else {
            hideLoading();
        }
        updateTitle(dataList);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<HoldPositionInfo> list) {
        HoldPositionAdapter adapter = new HoldPositionAdapter(getContext(), list);
        // The fragment itself receives the close, detail and modify actions of every row.
        adapter.setOnActionListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView rvList) {
        super.setupLayoutManager(rvList);
        // With clipToPadding off, rows scroll through the padded areas, and the 48dp bottom
        // padding leaves room after the last row.
        rvList.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        rvList.addItemDecoration(new DividerBuilder(getContext())
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.divider_height)
                .build());
        rvList.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_top_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                DensityUtils.dp2px(48.0F)
        );
        rvList.setClipToPadding(false);
    }

    /**
     * All positions come in one answer; the paging parameters are sent all the same.
     */
    @Override
    protected void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.applyParams(params);
    }

    @Override
    public void onVisible() {

    }

    /**
     * Reloads when the fragment becomes invisible; onVisible does nothing, so showing again relies
     * on onStart and change events.
     */
    @Override
    public void onInvisible() {
        requestData(true);
    }

    // ---- TradeHoldPositionView.OnActionListener ----

    @Override
    public void onClosePosition(HoldPositionInfo holdPositionInfo) {
        // No dialog opens here; OrderPresenterImpl gets the commodity id, and the dialog opens
        // only when proceedOrder is called with this position as data.
        orderPresenter.handleOrder(holdPositionInfo.getCommodityId(), OrderContract.OrderType.CLOSE_ORDER, holdPositionInfo);
    }

    @Override
    public void onPositionDetail(HoldPositionInfo holdPositionInfo) {
        HoldPositionDetailActivity.start(getContext(), holdPositionInfo);
    }

    @Override
    public void onModifyOrder(HoldPositionInfo holdPositionInfo) {
        orderPresenter.handleOrder(holdPositionInfo.getCommodityId(), OrderContract.OrderType.ORDER_SET_PROFIT_LOSS, holdPositionInfo);
    }

    // ---- OrderContract.OrderView: the market is open ----

    @Override
    public void proceedOrder(OrderContract.OrderType type, Object data) {
        // The cast assumes data is the HoldPositionInfo passed to handleOrder; any other type
        // throws ClassCastException.
        HoldPositionInfo holdPositionInfo = (HoldPositionInfo) data;
        if (type == OrderContract.OrderType.CLOSE_ORDER) {
            ClosePositionDialog.show(getChildFragmentManager(), holdPositionInfo, new BaseCommonDialog.ButtonClickListener() {
                @Override
                public void onNegativeClick() {
                }

                @Override
                public void onPositiveClick() {
                    presenter.closePosition(holdPositionInfo.getHoldPositionId());
                }
            });
        } else if (type == OrderContract.OrderType.ORDER_SET_PROFIT_LOSS) {
            // When the dialog calls back, the list is requested again so the new take-profit and
            // stop-loss values show.
            StopProfitLossSettingDialog.show(getChildFragmentManager(), holdPositionInfo, () -> requestData(true));
        } else if (type == OrderContract.OrderType.ORDER_CANCEL_OVER_NIGHT) {
            // Cancel goes to the presenter without a confirmation dialog; a success comes back
            // through onCancelSuccess.
            presenter.cancelPosition(holdPositionInfo.getHoldPositionId());
        }
    }

    // ---- HoldPositionContract.View2 ----

    @Override
    public void onCloseSuccess(String contractId) {
        // contractId is matched against hold position ids in removePosition, and the account info
        // is refreshed after the local removal.
        removePosition(contractId);
        UserManager.getInstance().refreshAccountInfo();
    }

    @Override
    public void onCancelSuccess(String contractId) {
        removePosition(contractId);
        UserManager.getInstance().refreshAccountInfo();
    }

    /**
     * Removes the first position with this id and notifies only its row.
     */
    private void removePosition(String holdPositionId) {
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            // When no id matches, the list stays as it is, but the empty check and title update
            // below still run.
            if (dataList.get(i).getHoldPositionId().equals(holdPositionId)) {
                dataList.remove(i);
                // The row is notified at the same index it was removed from, and break stops after
                // the first match, so no index shifts inside the loop.
                adapter.notifyItemRemoved(i);
                break;
            }
        }
        if (dataList.isEmpty()) {
            showEmpty();
        }
        updateTitle(dataList);
    }
}
