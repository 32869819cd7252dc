/*
 * Binds the base header's own views. After the parent binding has run, the constructor finds six
 * views by id and assigns them to the header's fields. unbind sets those six to null before
 * handing over to the parent's unbind, and a second call throws.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class QuotationHeaderView_ViewBinding extends BasePriceView_ViewBinding {
    private QuotationHeaderView target;

    @UiThread
    public QuotationHeaderView_ViewBinding(QuotationHeaderView target) {
        this(target, target);
    }

    @UiThread
    public QuotationHeaderView_ViewBinding(QuotationHeaderView target, View source) {
        // The parent binding runs first and binds the base class's views.
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all six ids.
        target.ivShopName = Utils.findRequiredViewAsType(source, R.id.iv_sku_image, "field 'ivShopName'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvShopName'", TextView.class);
        target.tvSkuWight = Utils.findRequiredViewAsType(source, R.id.tv_sku_wight, "field 'tvSkuWight'", TextView.class);
        target.tvequalsMonkey = Utils.findRequiredViewAsType(source, R.id.tv_sku_equals_monkey, "field 'tvequalsMonkey'", TextView.class);
        target.tvWeightDesc = Utils.findRequiredViewAsType(source, R.id.tv_weight_desc, "field 'tvWeightDesc'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        QuotationHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopName = null;
        target.tvShopName = null;
        target.tvSkuWight = null;
        target.tvequalsMonkey = null;
        target.tvWeightDesc = null;
        target.tvUnitPrice = null;

        super.unbind();
    }
}
