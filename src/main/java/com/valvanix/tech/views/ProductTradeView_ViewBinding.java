/*
 * Connects ProductTradeView to its layout. It looks up the quote view and the SKU list by id,
 * assigns them to the view's fields, and routes the three trade buttons to onViewClicked. unbind
 * undoes this by clearing the fields and the click listeners, and it can run only once.
 */
package com.valvanix.tech.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ProductTradeView_ViewBinding implements Unbinder {
    private ProductTradeView target;

    /**
     * The button references are kept so that unbind can remove their listeners.
     */
    private View viewBuyRise;
    private View viewBuyFall;
    private View viewRestingOrder;

    @UiThread
    public ProductTradeView_ViewBinding(ProductTradeView target) {
        this(target, target);
    }

    @UiThread
    public ProductTradeView_ViewBinding(final ProductTradeView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws, with the quoted description in the
        // message, so a layout that lacks any of these ids fails at bind time.
        target.productQuoteView = Utils.findRequiredViewAsType(source, R.id.product_quote_view, "field 'productQuoteView'", ProductQuoteView.class);
        target.productTypeRv = Utils.findRequiredViewAsType(source, R.id.product_type_rv, "field 'productTypeRv'", RecyclerView.class);
        viewBuyRise = Utils.findRequiredView(source, R.id.buy_rise_btn, "method 'onViewClicked'");
        // The debouncing listener drops a click that arrives before its reset on the main thread
        // has run, so a rapid double tap reaches onViewClicked only once.
        viewBuyRise.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewBuyFall = Utils.findRequiredView(source, R.id.buy_fall_btn, "method 'onViewClicked'");
        viewBuyFall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewRestingOrder = Utils.findRequiredView(source, R.id.resting_order_btn, "method 'onViewClicked'");
        viewRestingOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductTradeView target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productQuoteView = null;
        target.productTypeRv = null;

        // Removing the listeners releases the anonymous listeners, which hold a reference to the
        // target.
        viewBuyRise.setOnClickListener(null);
        viewBuyRise = null;
        viewBuyFall.setOnClickListener(null);
        viewBuyFall = null;
        viewRestingOrder.setOnClickListener(null);
        viewRestingOrder = null;
    }
}
