/*
 * Base list screen for follow-order trades; subclasses choose through isTradeRecord whether rows
 * show user info. A row's follow action goes to FollowOrderClickHandler and is tracked. When the
 * handler passes its checks it calls onOrderResult, which hands the order to the injected
 * OrderPresenterImpl. proceedOrder, the OrderView callback, then opens the create-order dialog
 * through the same handler.
 */
package com.valvanix.tech.follow.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.base.BaseScrollableRvFragment;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.follow.FollowOrderAdapter;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.List;

import javax.inject.Inject;

public abstract class FollowOrderListFragment extends BaseScrollableRvFragment<FollowOrderInfo> implements
        OrderContract.OrderView, OrderContract.OrderListener {

    /**
     * Set by FollowOrderListFragment_MembersInjector; it is package-private so the injector can
     * assign it directly.
     */
    @Inject
    OrderPresenterImpl presenter;

    /**
     * Created in onCreate and used by follow and proceedOrder, which therefore must not run before
     * onCreate.
     */
    private FollowOrderClickHandler followHandler;

    @Override
    public void proceedOrder(OrderContract.OrderType orderType, Object data) {
        // The cast expects data to be a FollowOrderInfo or null; openCreateOrder returns early on
        // null.
        followHandler.openCreateOrder((FollowOrderInfo) data);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FollowOrderInfo> data) {
        FollowOrderAdapter adapter = new FollowOrderAdapter(getContext(), data);
        adapter.setShowUserInfo(isTradeRecord());
        adapter.setActionListener(tradeInfo -> {
            follow(tradeInfo);
        });
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView rv) {
        super.setupLayoutManager(rv);
        // A transparent divider that only adds vertical spacing between cards.
        RecyclerView.ItemDecoration decoration = new DividerBuilder(getContext())
                .colorRes(R.color.trans)
                .sizeRes(R.dimen.content_vertical_margin)
                .build();
        rv.addItemDecoration(decoration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager makes this fragment the owner of the risk dialog, and the
        // fragment itself is the OrderListener.
        followHandler = new FollowOrderClickHandler(getContext(), getChildFragmentManager(), this);
    }

    @Override
    public void onOrderResult(String commodityId, OrderContract.OrderType orderType, Object extra) {
        presenter.handleOrder(commodityId, orderType, extra);
    }

    private void follow(FollowOrderInfo tradeInfo) {
        followHandler.onFollowClick(tradeInfo);

        // Tracked as soon as onFollowClick returns, whatever its outcome, because the dialogs it
        // may open do not block.
        UmengEventReporter.trackEvent(getContext(), "follow_order_follow_click");
        if (isTradeRecord()) {
            EventReporter.trackEventWithParam("跟单", "follow_id", tradeInfo.getTradeId());
        } else {
            EventReporter.trackEventWithParam("跟单", "follow_id", tradeInfo.getTradeId());
        }
    }

    protected abstract boolean isTradeRecord();
}
