/*
 * Shows a paged list of coupons, either the current ones or the expired ones, depending on a flag
 * fixed at creation through newInstance. Each page request becomes pageSize/pageNo parameters for
 * CouponListPresenter, which fetches the matching list and pushes the results back into the base
 * list. Receive callbacks from the adapter go to the presenter, while use actions go to a
 * CouponUseHandler that has this fragment as its order callback. Order results are forwarded to
 * the injected OrderPresenterImpl, and proceedOrder hands the chosen CouponInfo back to the
 * handler to create the order.
 */
package com.valvanix.tech.modules.trade.coupon.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.coupon.CouponUseHandler;
import com.valvanix.tech.session.CouponManager;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 优惠券列表
 */

public class CouponListFragment extends BaseListFragment<CouponInfo> implements OrderContract.OrderView, OrderContract.OrderListener,CouponListContract.Refreshable, CouponAdapter.CouponReceiveListener {

    private static final String KEY_IS_AVAILABLE = "key_is_available";

    @Inject
    CouponListPresenter presenter;

    @Inject
    OrderPresenterImpl actionHandler;

    /**
     * Set once from the arguments: true makes the presenter call getNewCouponList, false
     * getNewExpiredCouponList.
     */
    private boolean available;
    private CouponUseHandler couponSelector;

    public static CouponListFragment newInstance(boolean available) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_AVAILABLE, available);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requires the arguments bundle that newInstance sets. The flag is read before
        // super.onCreate, so it is already in place for anything the base class runs during
        // creation.
        available = getArguments().getBoolean(KEY_IS_AVAILABLE);
        super.onCreate(savedInstanceState);
        // Must exist before createAdapter runs, or the adapter would get a null use listener.
        couponSelector = new CouponUseHandler(getContext(), this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list and the shared coupon data every time the fragment comes back to the
        // foreground.
        requestData(true);
        CouponManager.getInstance().fetchCoupons();
    }

    @Override
    public void onOrderResult(String contractCode, OrderContract.OrderType type, Object actionBean) {
        actionHandler.handleOrder(contractCode, type, actionBean);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CouponInfo> dataList) {
        CouponAdapter adapter = new CouponAdapter(getContext(), dataList, available);
        adapter.setReceiveListener(this);
        adapter.setUseListener(couponSelector);
        return adapter;
    }

    @Override
    public void proceedOrder(OrderContract.OrderType type, Object actionBean) {
        couponSelector.createOrder((CouponInfo)actionBean);
    }

    /**
     * Called by the presenter after a successful coupon call, and reloads the same way onResume
     * does.
     */
    @Override
    public void refresh() {
        ToastUtils.show("");
        requestData(true);
        CouponManager.getInstance().fetchCoupons();
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        // Colour 0 is a fully transparent ARGB value, so the divider only adds a gap of
        // content_vertical_margin between items.
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .sizeRes(R.dimen.content_vertical_margin)
                .color(0)
                .build());
        recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_top_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_bottom_margin));
        // Lets items scroll into the padded area instead of being clipped at the padding edge.
        recyclerView.setClipToPadding(false);
    }

    @Override
    protected void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        // Example: page 2 with a page size of 20 sends pageNo "2" and pageSize "20". The flag then
        // decides which endpoint the presenter calls.
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.onDataLoaded(available, params);
    }

    /**
     * Both adapter callbacks only pass the coupon id on. The presenter makes the network call and
     * refreshes this fragment on success.
     */
    @Override
    public void onCouponReceive(Integer couponId) {
        presenter.onReceived(couponId);
    }

    @Override
    public void onCouponReceiveFailed(Integer couponId) {
        presenter.onReceiveFailed(couponId);
    }
}
