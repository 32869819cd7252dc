/*
 * Wires a SKU row holder's fields to views found by id in the row, and clears them again on
 * unbind. Each lookup is required, so a row layout missing one of these ids fails when the holder
 * is bound.
 */
package com.valvanix.tech.modules.trade.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TradeProductSkuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeProductSkuAdapter.ViewHolder target;

  @UiThread
  public TradeProductSkuAdapter$ViewHolder_ViewBinding(TradeProductSkuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    target.vipTag = Utils.findRequiredView(source, R.id.vip_tag, "field 'vipTag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProductSkuAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released while the holder object lives on.
    target.nameTv = null;
    target.priceTv = null;
    target.profitTv = null;
    target.vipTag = null;
  }
}
