/*
 * Extends the base binding with the name field. The constructor lets BasePriceView_ViewBinding
 * bind the shared views first, then binds nameTv as a TextView. unbind clears nameTv before
 * delegating to the base, and a second unbind throws IllegalStateException.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class OrderDialogProductQuoteView_ViewBinding extends BasePriceView_ViewBinding {
  private OrderDialogProductQuoteView target;

  @UiThread
  public OrderDialogProductQuoteView_ViewBinding(OrderDialogProductQuoteView target) {
    this(target, target);
  }

  @UiThread
  public OrderDialogProductQuoteView_ViewBinding(OrderDialogProductQuoteView target, View source) {
    super(target, source);

    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDialogProductQuoteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;

    super.unbind();
  }
}
