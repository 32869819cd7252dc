/*
 * Binds the card-name and card-number TextViews of a WithdrawCardAdapter row holder from its item
 * view, and clears both fields on unbind. findRequiredViewAsType throws if a view is missing or of
 * another type, so the row layout must contain both ids.
 */
package com.valvanix.tech.modules.account.capital.withdraw.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class WithdrawCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WithdrawCardAdapter.ViewHolder holder;

  @UiThread
  public WithdrawCardAdapter$ViewHolder_ViewBinding(WithdrawCardAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.cardNameTv = Utils.findRequiredViewAsType(source, R.id.card_name_tv, "field 'cardNameTv'", TextView.class);
    holder.cardNoTv = Utils.findRequiredViewAsType(source, R.id.card_no_tv, "field 'cardNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCardAdapter.ViewHolder holder = this.holder;
    // unbind may run only once; a second call throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.cardNameTv = null;
    holder.cardNoTv = null;
  }
}
