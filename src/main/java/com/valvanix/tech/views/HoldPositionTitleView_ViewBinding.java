/*
 * Connects HoldPositionTitleView's three annotated fields to the child views with matching ids,
 * which ButterKnife.bind(this) in the view reaches. Each view is found under source and cast to
 * the field's type, and unbind clears the fields again.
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

public class HoldPositionTitleView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private HoldPositionTitleView target;

    @UiThread
    public HoldPositionTitleView_ViewBinding(HoldPositionTitleView target) {
        // The view is both the target and the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public HoldPositionTitleView_ViewBinding(HoldPositionTitleView target, View source) {
        this.target = target;

        // Throws with a message naming the field if the id is missing or the view has the wrong
        // type.
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.latest_price_tv, "field 'latestPriceTv'", TextView.class);
        target.quoteIv = Utils.findRequiredViewAsType(source, R.id.quote_iv, "field 'quoteIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HoldPositionTitleView target = this.target;
        // unbind may succeed only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productNameTv = null;
        target.latestPriceTv = null;
        target.quoteIv = null;
    }
}
