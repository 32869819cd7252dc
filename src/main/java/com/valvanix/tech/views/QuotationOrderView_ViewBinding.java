/*
 * Wires QuotationOrderView's annotated fields and click handler. The constructor looks up each id
 * under the source view and fails with a descriptive error if one is missing or of the wrong type.
 * It also puts debouncing click listeners on the radio button and root view, and both call
 * viewClick. unbind reverses this by nulling the fields and listeners, and may run only once.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class QuotationOrderView_ViewBinding implements Unbinder {
    private QuotationOrderView target;

    private View radioButtonView;
    private View rootViewView;

    @UiThread
    public QuotationOrderView_ViewBinding(QuotationOrderView target) {
        // The view itself is the source, because the bound ids belong to children it inflated.
        this(target, target);
    }

    @UiThread
    public QuotationOrderView_ViewBinding(final QuotationOrderView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or not a TextView, naming the field
        // in the message.
        target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
        target.priceNumTv = Utils.findRequiredViewAsType(source, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
        target.openPositionPriceTv = Utils.findRequiredViewAsType(source, R.id.open_position_price_tv, "field 'openPositionPriceTv'", TextView.class);
        target.floatProfitTv = Utils.findRequiredViewAsType(source, R.id.float_profit_tv, "field 'floatProfitTv'", TextView.class);
        target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.change_rate_tv, "field 'changeRateTv'", TextView.class);
        target.closeOrderTint = Utils.findRequiredViewAsType(source, R.id.close_order_tint, "field 'closeOrderTint'", TextView.class);
        target.tradeTypeIv = Utils.findRequiredViewAsType(source, R.id.trade_type_iv, "field 'tradeTypeIv'", ImageView.class);
        // The radio button is first looked up as a plain View, so the same reference can receive
        // the click listener and be cleared later in unbind.
        view = Utils.findRequiredView(source, R.id.radio_button, "field 'radioButton' and method 'viewClick'");
        target.radioButton = Utils.castView(view, R.id.radio_button, "field 'radioButton'", RadioButton.class);
        radioButtonView = view;
        // DebouncingOnClickListener forwards to doClick while filtering rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick();
            }
        });
        // The root view is wired the same way, so a tap anywhere on the row reaches viewClick.
        view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'viewClick'");
        target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        rootViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationOrderView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideTv = null;
        target.priceNumTv = null;
        target.openPositionPriceTv = null;
        target.floatProfitTv = null;
        target.changeRateTv = null;
        target.closeOrderTint = null;
        target.tradeTypeIv = null;
        target.radioButton = null;
        target.rootView = null;

        // Removing the listeners stops clicks from reaching a view whose fields are now null.
        radioButtonView.setOnClickListener(null);
        radioButtonView = null;
        rootViewView.setOnClickListener(null);
        rootViewView = null;
    }
}
