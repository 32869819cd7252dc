/*
 * Binds TradeRecordListDetailActivity's annotated fields to the views in its layout using
 * ButterKnife, and routes clicks on the agreement text to onViewClicked. The constructor does
 * every lookup at once, so a missing id fails at binding time instead of on first use. unbind()
 * reverses this: it nulls the activity's fields and removes the single click listener. It may be
 * called only once.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TradeRecordListDetailActivity_ViewBinding implements Unbinder {
    private TradeRecordListDetailActivity target;

    /**
     * Kept only so unbind() can detach the listener; the agreement text has no field of its own in
     * the activity.
     */
    private View viewOderAgreement;

    @UiThread
    public TradeRecordListDetailActivity_ViewBinding(TradeRecordListDetailActivity target) {
        // Uses the window's decor view, so the activity's content must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeRecordListDetailActivity_ViewBinding(final TradeRecordListDetailActivity target,
                                                     View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // message names the field.
        target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodityNameTv'", TextView.class);
        target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
        target.holdPositionIdTv = Utils.findRequiredViewAsType(source, R.id.hold_position_id_tv, "field 'holdPositionIdTv'", TextView.class);
        target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
        target.commodityPriceTv = Utils.findRequiredViewAsType(source, R.id.commodity_price_tv, "field 'commodityPriceTv'", TextView.class);
        target.commodityNumTv = Utils.findRequiredViewAsType(source, R.id.commodity_num_tv, "field 'commodityNumTv'", TextView.class);
        target.orderMonkeyTv = Utils.findRequiredViewAsType(source, R.id.order_monkey_tv, "field 'orderMonkeyTv'", TextView.class);
        target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "", TextView.class);
        target.orderPayWayTv = Utils.findRequiredViewAsType(source, R.id.order_pay_way_tv, "field 'orderPayWayTv'", TextView.class);
        target.stopProfitTv = Utils.findRequiredViewAsType(source, R.id.stop_profit_tv, "field 'stopProfitTv'", TextView.class);
        target.stopLossTv = Utils.findRequiredViewAsType(source, R.id.stop_loss_tv, "field 'stopLossTv'", TextView.class);
        target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.oder_time_tv, "field 'orderTimeTv'", TextView.class);
        target.cancelOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.cancel_order_price_tv, "field 'cancelOrderPriceTv'", TextView.class);
        // The agreement row is bound as a RelativeLayout so initView can toggle its visibility;
        // clicks are taken from the separate agreement text view, not from this row.
        target.oderAgreementRl = Utils.findRequiredViewAsType(source, R.id.oder_agreement_rl, "field 'oderAgreementRl'", RelativeLayout.class);
        target.valueGainAndLossesTv = Utils.findRequiredViewAsType(source, R.id.value_gains_and_losses_tv, "field 'valueGainAndLossesTv'", TextView.class);
        target.cancelOrderTypeTv = Utils.findRequiredViewAsType(source, R.id.cancel_order_type_tv, "field 'cancelOrderTypeTv'", TextView.class);
        target.cancelOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.cancel_oder_time_tv, "field 'cancelOrderTimeTv'", TextView.class);
        target.profitTag = Utils.findRequiredViewAsType(source, R.id.profit_tag, "field 'profitTag'", TextView.class);
        target.lossTag = Utils.findRequiredViewAsType(source, R.id.loss_tag, "field 'lossTag'", TextView.class);
        // Looked up without a cast, since only its click is needed and onViewClicked matches it by
        // id.
        view = Utils.findRequiredView(source, R.id.oder_agreement_tv, "method 'onViewClicked'");
        viewOderAgreement = view;
        // Debounced, so a second click before the listener's posted reset runs is ignored and the
        // agreement page opens once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeRecordListDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are cleared the activity holds no view references, so its code must
        // not touch them after unbinding.
        target.commodityNameTv = null;
        target.shopNameTv = null;
        target.holdPositionIdTv = null;
        target.sideTv = null;
        target.commodityPriceTv = null;
        target.commodityNumTv = null;
        target.orderMonkeyTv = null;
        target.feeTv = null;
        target.orderPayWayTv = null;
        target.stopProfitTv = null;
        target.stopLossTv = null;
        target.orderTimeTv = null;
        target.cancelOrderPriceTv = null;
        target.oderAgreementRl = null;
        target.valueGainAndLossesTv = null;
        target.cancelOrderTypeTv = null;
        target.cancelOrderTimeTv = null;
        target.profitTag = null;
        target.lossTag = null;

        // Removing the listener drops the view's reference back to the activity.
        viewOderAgreement.setOnClickListener(null);
        viewOderAgreement = null;
    }
}
