/*
 * Wires HoldPositionView for ButterKnife. It finds and casts every annotated field under source,
 * and gives the eight ids listed in @OnClick a DebouncingOnClickListener that calls
 * target.onViewClicked with the clicked view. Each clickable view is also kept in its own field,
 * so unbind can remove its listener after clearing the target's view fields. unbind may run only
 * once.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class HoldPositionView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private HoldPositionView target;

    /**
     * These references exist only for unbind. Clearing the target's fields alone would leave
     * listeners on the views that still point at the target.
     */
    private View productNameClick;
    private View couponTagClick;
    private View stopLossClick;
    private View stopProfitClick;
    private View delaySwitchClick;
    private View couponMarkClick;
    private View couponHintClick;
    private View closeBtnClick;

    @UiThread
    public HoldPositionView_ViewBinding(HoldPositionView target) {
        // The row itself is the root searched for every id.
        this(target, target);
    }

    @UiThread
    public HoldPositionView_ViewBinding(HoldPositionView target, View source) {
        this.target = target;

        View view;
        // The error message names both the field and the click method, so a missing id reports
        // both of its uses.
        view = Utils.findRequiredView(source, R.id.product_name_tv, "field 'productNameTv' and method 'onViewClicked'");
        target.productNameTv = Utils.castView(view, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        productNameClick = view;
        // ButterKnife's debouncing listener filters rapid repeated clicks, so a quick double tap
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.floatProfitTv = Utils.findRequiredViewAsType(source, R.id.float_profit_tv, "field 'floatProfitTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.coupon_tag_view, "field 'couponTagView' and method 'onViewClicked'");
        // couponTagView is declared as a plain View, so it is assigned without a cast.
        target.couponTagView = view;
        couponTagClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.openPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.open_position_price_tv, "field 'openPositionPriceTv'", TextView.class);
        target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.current_price_tv, "field 'currentPriceTv'", TextView.class);
        target.floatPointTv = Utils.findRequiredViewAsType(source, R.id.float_point_tv, "field 'floatPointTv'", TextView.class);
        target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
        target.lotsTv = Utils.findRequiredViewAsType(source, R.id.lots_tv, "field 'lotsTv'", TextView.class);
        target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", TextView.class);
        target.lateFeeTv = Utils.findRequiredViewAsType(source, R.id.late_fee_tv, "field 'lateFeeTv'", TextView.class);
        // Stop-loss and stop-profit get separate listeners, but onViewClicked routes both to the
        // same case.
        view = Utils.findRequiredView(source, R.id.stop_loss_price_tv, "field 'stopLossPriceTv' and method 'onViewClicked'");
        target.stopLossPriceTv = Utils.castView(view, R.id.stop_loss_price_tv, "field 'stopLossPriceTv'", TextView.class);
        stopLossClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stop_profit_price_tv, "field 'stopProfitPriceTv' and method 'onViewClicked'");
        target.stopProfitPriceTv = Utils.castView(view, R.id.stop_profit_price_tv, "field 'stopProfitPriceTv'", TextView.class);
        stopProfitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.delay_switch, "field 'delaySwitchIv' and method 'onViewClicked'");
        target.delaySwitchIv = Utils.castView(view, R.id.delay_switch, "field 'delaySwitchIv'", ImageView.class);
        delaySwitchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_mark, "field 'couponMark' and method 'onViewClicked'");
        target.couponMark = Utils.castView(view, R.id.coupon_mark, "field 'couponMark'", ImageView.class);
        couponMarkClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_hint_tv, "field 'couponHintTv' and method 'onViewClicked'");
        target.couponHintTv = Utils.castView(view, R.id.coupon_hint_tv, "field 'couponHintTv'", TextView.class);
        couponHintClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.newCouponTypeHintTv = Utils.findRequiredViewAsType(source, R.id.new_coupon_type_hint_tv, "field 'newCouponTypeHintTv'", TextView.class);
        // The close button has a click listener but no field in the target; only closeBtnClick
        // keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.close_position_btn, "method 'onViewClicked'");
        closeBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HoldPositionView target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the target's references to its child views.
        target.productNameTv = null;
        target.floatProfitTv = null;
        target.priceTv = null;
        target.couponTagView = null;
        target.openPositionPriceTv = null;
        target.currentPriceTv = null;
        target.floatPointTv = null;
        target.sideTv = null;
        target.lotsTv = null;
        target.feeTv = null;
        target.lateFeeTv = null;
        target.stopLossPriceTv = null;
        target.stopProfitPriceTv = null;
        target.delaySwitchIv = null;
        target.couponMark = null;
        target.couponHintTv = null;
        target.newCouponTypeHintTv = null;

        // Each stored view has its listener removed, so a later click can no longer reach the
        // target.
        productNameClick.setOnClickListener(null);
        productNameClick = null;
        couponTagClick.setOnClickListener(null);
        couponTagClick = null;
        stopLossClick.setOnClickListener(null);
        stopLossClick = null;
        stopProfitClick.setOnClickListener(null);
        stopProfitClick = null;
        delaySwitchClick.setOnClickListener(null);
        delaySwitchClick = null;
        couponMarkClick.setOnClickListener(null);
        couponMarkClick = null;
        couponHintClick.setOnClickListener(null);
        couponHintClick = null;
        closeBtnClick.setOnClickListener(null);
        closeBtnClick = null;
    }
}
