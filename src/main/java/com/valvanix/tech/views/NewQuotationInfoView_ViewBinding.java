/*
 * Binds the recycler view and order text view of a NewQuotationInfoView by id, and throws if
 * either is missing or of the wrong type. unbind clears both fields and throws if called a second
 * time.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewQuotationInfoView_ViewBinding implements Unbinder {
  private NewQuotationInfoView target;

  @UiThread
  public NewQuotationInfoView_ViewBinding(NewQuotationInfoView target) {
    // The target is used as its own search root.
    this(target, target);
  }

  @UiThread
  public NewQuotationInfoView_ViewBinding(NewQuotationInfoView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuotationInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw.
    this.target = null;

    target.recyclerView = null;
    target.orderTv = null;
  }
}
