/*
 * Connects TradeHoldPositionView's annotated fields to the views in its inflated layout by id. It
 * also routes clicks on six views to the target's onViewClicked. The constructor does all lookups
 * and listener wiring in one pass. unbind undoes it: it clears the fields and removes the
 * listeners, and it may be called only once per binding.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TradeHoldPositionView_ViewBinding implements Unbinder {
    private TradeHoldPositionView target;

    /**
     * These six fields keep the clickable views so unbind can remove their listeners. productName
     * and pickUp are also target fields, while the other four are used only as click sources.
     */
    private View viewProductName;

    private View viewOrderAgain;

    private View viewModifyOrder;

    private View viewClosePosition;

    private View viewRoot;

    private View viewPickUp;

    @UiThread
    public TradeHoldPositionView_ViewBinding(TradeHoldPositionView target) {
        // The target itself is used as the root for every id lookup.
        this(target, target);
    }

    @UiThread
    public TradeHoldPositionView_ViewBinding(final TradeHoldPositionView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source. The description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.product_name_tv, "field 'productNameTv' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before storing it on the target.
        target.productNameTv = Utils.castView(view, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        viewProductName = view;
        // The debouncing listener ignores a repeat click that comes before it re-enables itself on
        // the main thread. The click is then passed to onViewClicked with the clicked view, so its
        // id selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check for fields that take no
        // clicks.
        target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
        target.priceNumTv = Utils.findRequiredViewAsType(source, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
        target.floatProfitTv = Utils.findRequiredViewAsType(source, R.id.float_profit_tv, "field 'floatProfitTv'", TextView.class);
        target.openPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.open_position_price_tv, "field 'openPositionPriceTv'", TextView.class);
        target.changeAmountTv = Utils.findRequiredViewAsType(source, R.id.change_amount_tv, "field 'changeAmountTv'", TextView.class);
        target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.change_rate_tv, "field 'changeRateTv'", TextView.class);
        target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
        target.lossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'lossTv'", TextView.class);
        target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", TextView.class);
        target.lateFeeTv = Utils.findRequiredViewAsType(source, R.id.late_fee_tv, "field 'lateFeeTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.holdDetailLayout = Utils.findRequiredViewAsType(source, R.id.hold_detail_layout, "field 'holdDetailLayout'", ConstraintLayout.class);
        target.useCouponTv = Utils.findRequiredViewAsType(source, R.id.use_coupon_tv, "field 'useCouponTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_pick_up, "field 'tvPickUp' and method 'onViewClicked'");
        target.tvPickUp = Utils.castView(view, R.id.tv_order_pick_up, "field 'tvPickUp'", TextView.class);
        viewPickUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.profitTag = Utils.findRequiredViewAsType(source, R.id.profit_tag, "field 'profitTag'", TextView.class);
        target.lossTag = Utils.findRequiredViewAsType(source, R.id.loss_tag, "field 'lossTag'", TextView.class);
        // The close, modify, order-again and root views only take clicks and are not stored on the
        // target.
        view = Utils.findRequiredView(source, R.id.close_position_btn, "method 'onViewClicked'");
        viewClosePosition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_order_btn, "method 'onViewClicked'");
        viewModifyOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_again_btn, "method 'onViewClicked'");
        viewOrderAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeHoldPositionView target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to its child views.
        target.productNameTv = null;
        target.sideTv = null;
        target.priceNumTv = null;
        target.floatProfitTv = null;
        target.openPositionPriceTv = null;
        target.changeAmountTv = null;
        target.changeRateTv = null;
        target.profitTv = null;
        target.lossTv = null;
        target.feeTv = null;
        target.lateFeeTv = null;
        target.timeTv = null;
        target.holdDetailLayout = null;
        target.useCouponTv = null;
        target.tvPickUp = null;
        target.profitTag = null;
        target.lossTag = null;

        // The anonymous listeners hold the target, so removing them stops the views from keeping
        // the target reachable.
        viewProductName.setOnClickListener(null);
        viewProductName = null;
        viewPickUp.setOnClickListener(null);
        viewPickUp = null;
        viewClosePosition.setOnClickListener(null);
        viewClosePosition = null;
        viewModifyOrder.setOnClickListener(null);
        viewModifyOrder = null;
        viewOrderAgain.setOnClickListener(null);
        viewOrderAgain = null;
        viewRoot.setOnClickListener(null);
        viewRoot = null;
    }
}
