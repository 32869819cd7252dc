/*
 * Binds the two edit fields and the two range labels of a NewRestingOrderPriceEditView by id,
 * checking each for its expected type. unbind clears all four and may run only once per instance.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewRestingOrderPriceEditView_ViewBinding implements Unbinder {
  private NewRestingOrderPriceEditView target;

  @UiThread
  public NewRestingOrderPriceEditView_ViewBinding(NewRestingOrderPriceEditView target) {
    // Searches the target's own tree, as suits a view that inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public NewRestingOrderPriceEditView_ViewBinding(NewRestingOrderPriceEditView target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the quoted field name appears in the
    // message.
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    target.offsetEt = Utils.findRequiredViewAsType(source, R.id.offset_et, "field 'offsetEt'", EditText.class);
    target.tradeMaximumPriceTv = Utils.findRequiredViewAsType(source, R.id.trade_maximum_price_tv, "field 'tradeMaximumPriceTv'", TextView.class);
    target.tradeMimimumPriceTv = Utils.findRequiredViewAsType(source, R.id.trade_mimimum_price_tv, "field 'tradeMimimumPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRestingOrderPriceEditView target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceEt = null;
    target.offsetEt = null;
    target.tradeMaximumPriceTv = null;
    target.tradeMimimumPriceTv = null;
  }
}
