/*
 * Binds HomeProfitTopThreeAdapter.ViewHolder to its layout. The constructor finds the avatar,
 * name, profit amount and ranking icon views by id and assigns them to the holder's fields, and
 * unbind clears those fields. Each lookup is required, so a missing id or a mismatched view type
 * fails when the holder is built, with the field named in the message.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class HomeProfitTopThreeAdapter$ViewHolder_ViewBinding implements Unbinder {

  private HomeProfitTopThreeAdapter.ViewHolder target;

  @UiThread
  public HomeProfitTopThreeAdapter$ViewHolder_ViewBinding(HomeProfitTopThreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.profitAmountTv = Utils.findRequiredViewAsType(source, R.id.profit_amount_tv, "field 'profitAmountTv'", TextView.class);
    target.profitRankingIv = Utils.findRequiredViewAsType(source, R.id.profit_ranking_iv, "field 'profitRankingIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProfitTopThreeAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.profitAmountTv = null;
    target.profitRankingIv = null;
  }
}
