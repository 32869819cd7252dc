/*
 * Binds QuotationOrderFormDialog to its layout views. The constructor looks up each required view
 * by id, assigns the dialog's fields and attaches debounced click handlers for select-all, closing
 * the selected positions and dismissing the sheet; the one-argument form searches the window's
 * decor view. unbind undoes all of this and may be called only once.
 */
package com.valvanix.tech.modules.quotation.detail;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class QuotationOrderFormDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private QuotationOrderFormDialog target;

    /**
     * Views that carry click listeners, kept so unbind can detach them.
     */
    private View selectAllView;
    private View rapidUnsubscribeView;
    private View closeView;

    @UiThread
    public QuotationOrderFormDialog_ViewBinding(QuotationOrderFormDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuotationOrderFormDialog_ViewBinding(final QuotationOrderFormDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // layout mismatches fail during binding and not later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.latest_price_tv, "field 'latestPriceTv'", TextView.class);
        target.floatingProfitTv = Utils.findRequiredViewAsType(source, R.id.floating_profit_tv, "field 'floatingProfitTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'selectAllBtn' and method 'OnClick'");
        target.selectAllBtn = Utils.castView(view, R.id.select_all_btn, "field 'selectAllBtn'", RadioButton.class);
        selectAllView = view;
        // Debounced listener, so a burst of taps runs the action once instead of once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rapid_unsubscribe_btn, "field 'rapidUnsubscribeBtn' and method 'onViewClicked'");
        target.rapidUnsubscribeBtn = Utils.castView(view, R.id.rapid_unsubscribe_btn, "field 'rapidUnsubscribeBtn'", TextView.class);
        rapidUnsubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The close icon has only a click method and no field in the dialog, so this binding is
        // the only place that keeps its view.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'OnCloseClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationOrderFormDialog target = this.target;
        // Refuses a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared so the dialog no longer refers to views after unbinding.
        target.recyclerView = null;
        target.productNameTv = null;
        target.latestPriceTv = null;
        target.floatingProfitTv = null;
        target.selectAllBtn = null;
        target.rapidUnsubscribeBtn = null;

        // Listeners are removed so the views stop calling into the dialog.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        rapidUnsubscribeView.setOnClickListener(null);
        rapidUnsubscribeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
