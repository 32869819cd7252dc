/*
 * Looks up the price text views of BasePriceView in the given source view, and clears them again
 * on unbind. The latest price view is required, so a layout without it fails at binding. The
 * change amount and change rate views are optional and may stay null. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class BasePriceView_ViewBinding implements Unbinder {

    private BasePriceView target;

    @UiThread
    public BasePriceView_ViewBinding(BasePriceView target) {
        this(target, target);
    }

    @UiThread
    public BasePriceView_ViewBinding(BasePriceView target, View source) {
        this.target = target;

        target.latestPriceTv = Utils.findRequiredViewAsType(source, com.valvanix.tech.R.id.latest_price_tv, "field 'latestPriceTv'", TextView.class);
        target.changeAmountTv = Utils.findOptionalViewAsType(source, R.id.change_amount_tv, "field 'changeAmountTv'", TextView.class);
        target.changeRateTv = Utils.findOptionalViewAsType(source, R.id.change_rate_tv, "field 'changeRateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasePriceView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.latestPriceTv = null;
        target.changeAmountTv = null;
        target.changeRateTv = null;
    }
}
