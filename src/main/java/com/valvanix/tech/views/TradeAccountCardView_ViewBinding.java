/*
 * Binds the trade account card's funds and coupon TextViews into its fields and connects three
 * click targets. The coupon text and coupon tag both open the coupon screen, and the recharge
 * button calls onRechargeClicked. Each clickable view is also kept in a field of this binding, so
 * unbind can remove its debouncing listener after the card's fields have been nulled.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TradeAccountCardView_ViewBinding implements Unbinder {
    private TradeAccountCardView target;

    private View couponTvView;
    private View couponTagView;
    private View rechargeBtnView;

    @UiThread
    public TradeAccountCardView_ViewBinding(TradeAccountCardView target) {
        // Using the card as both target and source means all views are looked up among its own
        // children.
        this(target, target);
    }

    @UiThread
    public TradeAccountCardView_ViewBinding(final TradeAccountCardView target, View source) {
        this.target = target;

        target.totalFundsTv = Utils.findRequiredViewAsType(source, R.id.total_funds_tv, "field 'totalFundsTv'", TextView.class);
        target.holdFundsTv = Utils.findRequiredViewAsType(source, R.id.holding_funds_tv, "field 'holdFundsTv'", TextView.class);
        target.availableFundsTv = Utils.findRequiredViewAsType(source, R.id.available_funds_tv, "field 'availableFundsTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.coupon_tv, "field 'couponTv' and method 'onViewClick'");
        // The view is looked up once and then cast. The untyped reference is kept so its listener
        // can be removed later.
        target.couponTv = Utils.castView(view, R.id.coupon_tv, "field 'couponTv'", TextView.class);
        couponTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_tag, "field 'couponTag' and method 'onViewClick'");
        target.couponTag = Utils.castView(view, R.id.coupon_tag, "field 'couponTag'", TextView.class);
        couponTagView = view;
        // The coupon tag shares the coupon text's handler, so tapping either one opens the same
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
        // The recharge button has no field on the card; it is bound only so its click reaches
        // onRechargeClicked.
        view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onRechargeClicked'");
        rechargeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRechargeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeAccountCardView target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalFundsTv = null;
        target.holdFundsTv = null;
        target.availableFundsTv = null;
        target.couponTv = null;
        target.couponTag = null;

        // Listeners are cleared only after the card's fields are nulled; the separate view
        // references make that possible.
        couponTvView.setOnClickListener(null);
        couponTvView = null;
        couponTagView.setOnClickListener(null);
        couponTagView = null;
        rechargeBtnView.setOnClickListener(null);
        rechargeBtnView = null;
    }
}
