/*
 * Wires the dialog's recycler_view into its recyclerView field and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails if the
 * view is missing or has another type. A second unbind throws IllegalStateException, because the
 * first one drops the target reference.
 */
package com.valvanix.tech.modules.trade.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class OrderQuotationDialog_ViewBinding implements Unbinder {
    private OrderQuotationDialog target;

    @UiThread
    public OrderQuotationDialog_ViewBinding(OrderQuotationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderQuotationDialog_ViewBinding(OrderQuotationDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        OrderQuotationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
