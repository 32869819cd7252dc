/*
 * Binds the three views of an amount row into AmountAdapter.ViewHolder's fields by resource id,
 * and clears them again on unbind. Each lookup throws if the id is missing or the view has another
 * type. The item layout must therefore contain amount_tv, amount_desc_tv and amount_et as those
 * types.
 */
package com.valvanix.tech.modules.account.capital.recharge.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class AmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AmountAdapter.ViewHolder holder;

  @UiThread
  public AmountAdapter$ViewHolder_ViewBinding(AmountAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    holder.amountDescTv = Utils.findRequiredViewAsType(source, R.id.amount_desc_tv, "field 'amountDescTv'", TextView.class);
    holder.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the holder reference is cleared the first time.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.amountTv = null;
    holder.amountDescTv = null;
    holder.amountEt = null;
  }
}
