/*
 * Binds nine views of the hold-position layout by id into the view's fields, and sets them all to
 * null on unbind. No click listeners are attached here, so unbind only clears fields. A second
 * unbind throws because target is cleared first.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class QuotationHoldPositionView_ViewBinding implements Unbinder {
    private QuotationHoldPositionView target;

    @UiThread
    public QuotationHoldPositionView_ViewBinding(QuotationHoldPositionView target) {
        this(target, target);
    }

    /**
     * Each lookup throws, naming the field in the message, when the id is missing or the view's
     * class does not match, so the layout and these fields must stay in step.
     */
    @UiThread
    public QuotationHoldPositionView_ViewBinding(QuotationHoldPositionView target, View source) {
        this.target = target;

        target.newCouponTypeHintTv = Utils.findRequiredViewAsType(source, R.id.new_coupon_type_hint_tv, "field 'newCouponTypeHintTv'", TextView.class);
        target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
        target.priceNumTv = Utils.findRequiredViewAsType(source, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
        target.floatProfitTv = Utils.findRequiredViewAsType(source, R.id.float_profit_tv, "field 'floatProfitTv'", TextView.class);
        target.couponIv = Utils.findRequiredViewAsType(source, R.id.coupon_iv, "field 'couponIv'", ImageView.class);
        target.couponHintTv = Utils.findRequiredViewAsType(source, R.id.coupon_hint_tv, "field 'couponHintTv'", TextView.class);
        target.openPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.open_position_price_tv, "field 'openPositionPriceTv'", TextView.class);
        target.changeAmountTv = Utils.findRequiredViewAsType(source, R.id.change_amount_tv, "field 'changeAmountTv'", TextView.class);
        target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.change_rate_tv, "field 'changeRateTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuotationHoldPositionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newCouponTypeHintTv = null;
        target.sideTv = null;
        target.priceNumTv = null;
        target.floatProfitTv = null;
        target.couponIv = null;
        target.couponHintTv = null;
        target.openPositionPriceTv = null;
        target.changeAmountTv = null;
        target.changeRateTv = null;
    }
}
