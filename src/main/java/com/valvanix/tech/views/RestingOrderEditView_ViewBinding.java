/*
 * Looks up the child price editor by id and assigns it to RestingOrderEditView's field, throwing
 * if it is missing or of another type. unbind clears the field and refuses a second call.
 */
package com.valvanix.tech.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class RestingOrderEditView_ViewBinding implements Unbinder {
  private RestingOrderEditView target;

  @UiThread
  public RestingOrderEditView_ViewBinding(RestingOrderEditView target) {
    // The view is its own source because the editor is one of its inflated children.
    this(target, target);
  }

  @UiThread
  public RestingOrderEditView_ViewBinding(RestingOrderEditView target, View source) {
    this.target = target;

    target.restingOrderPriceEditView = Utils.findRequiredViewAsType(source, R.id.resting_order_price_edit_view, "field 'restingOrderPriceEditView'", RestingOrderPriceEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestingOrderEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restingOrderPriceEditView = null;
  }
}
