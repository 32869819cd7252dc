/*
 * Shows a paged list of FollowOrderInfo sorted by time, optionally narrowed to one commodity. The
 * base list fragment calls loadPage with a page number, and loadPage builds the query map and
 * hands it to the injected FollowOrderPresenter. That presenter fetches the page and pushes it
 * back through showData. Follow clicks from the adapter go to a FollowOrderClickHandler created in
 * onCreate. As OrderView and OrderListener, the fragment sends order proceed requests to that
 * handler and order results to the injected OrderPresenterImpl.
 */
package com.valvanix.tech.follow;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.follow.list.FollowOrderClickHandler;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.trade.order.OrderContract.OrderListener;
import com.valvanix.tech.trade.order.OrderContract.OrderType;
import com.valvanix.tech.trade.order.OrderContract.OrderView;
import com.landavo.base.app.BaseListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FollowOrderFragment2 extends BaseListFragment<FollowOrderInfo> implements OrderView,
        OrderListener {

    @Inject
    FollowOrderPresenter presenter;
    @Inject
    OrderPresenterImpl dispatcher;

    /**
     * Rows per request, sent as pageSize; defaults to 10 and applies from the next loadPage call.
     */
    private int pageSize = 10;
    /**
     * Created in onCreate, so click and order callbacks depend on onCreate having run first.
     */
    private FollowOrderClickHandler tabPresenter;
    private String commodityId;

    public static FollowOrderFragment2 newInstance(){
        return new FollowOrderFragment2();
    }

    public void refresh(){
        requestData(true);
    }

    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }

    /**
     * A null or empty id leaves the commodityId filter out of the next request.
     */
    public void setCommodityId(String commodityId){
        this.commodityId = commodityId;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here because it needs the context and the child fragment manager; it also receives
        // this fragment.
        tabPresenter = new FollowOrderClickHandler(getContext(), getChildFragmentManager(), this);
    }

    private void onFollowClick(FollowOrderInfo info){
        tabPresenter.onFollowClick(info);
        // The analytics event is recorded after the handler has processed the click.
        UmengEventReporter.trackEvent(getContext(), "follow_order_follow_click");
    }

    @Override
    public void proceedOrder(OrderType type, Object data) {
        // The payload is cast to FollowOrderInfo unchecked, so any other type throws
        // ClassCastException.
        tabPresenter.openCreateOrder((FollowOrderInfo) data);
    }

    @Override
    public void onOrderResult(String commodityId, OrderType type, Object data) {
        // Forwards the commodity id, type and payload unchanged to the injected order dispatcher.
        dispatcher.handleOrder(commodityId, type, data);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FollowOrderInfo> dataList) {
        FollowOrderListAdapter adapter = new FollowOrderListAdapter(getContext(), dataList);
        // Uses FollowOrderListAdapter, whose rows carry side and top margins, and routes each
        // row's action to onFollowClick.
        adapter.setActionListener(info -> {
            onFollowClick(info);
        });
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
    }

    @Override
    protected void loadPage(int pageNo) {
        // Example: page 2 at the default size yields pageSize=10, pageNo=2 and
        // cattleSelectEnum=TIME, plus commodityId only when one was set.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("cattleSelectEnum", "TIME");
        if(!TextUtils.isEmpty(commodityId)){
            params.put("commodityId", commodityId);
        }
        // The presenter cancels any request still in flight before starting this one, so only the
        // latest query delivers a page.
        presenter.applyParams(params);
    }

    public String getCommodityId() {
        return commodityId;
    }
}
