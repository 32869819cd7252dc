/*
 * Binds the one price edit child of a NewRestingOrderEditView by id, failing if it is missing or
 * of another type. unbind releases it and may run only once.
 */
package com.valvanix.tech.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewRestingOrderEditView_ViewBinding implements Unbinder {
  private NewRestingOrderEditView target;

  @UiThread
  public NewRestingOrderEditView_ViewBinding(NewRestingOrderEditView target) {
    // Searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public NewRestingOrderEditView_ViewBinding(NewRestingOrderEditView target, View source) {
    this.target = target;

    target.restingOrderPriceEditView = Utils.findRequiredViewAsType(source, R.id.resting_order_price_edit_view, "field 'restingOrderPriceEditView'", NewRestingOrderPriceEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRestingOrderEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference makes a repeated unbind throw instead of clearing again.
    this.target = null;

    target.restingOrderPriceEditView = null;
  }
}
