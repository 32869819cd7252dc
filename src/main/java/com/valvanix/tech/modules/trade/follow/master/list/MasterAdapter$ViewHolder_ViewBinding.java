/*
 * Wires the views of one master-list row to the holder's fields and clears them again. The
 * constructor looks each view up by id in the row view and casts it to the field's type. unbind()
 * nulls every field and drops the target, so each binding can be unbound just once.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class MasterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MasterAdapter.ViewHolder target;

  @UiThread
  public MasterAdapter$ViewHolder_ViewBinding(MasterAdapter.ViewHolder target, View source) {
    this.target = target;

    // rankTv is the one optional lookup, so a row layout without rank_tv leaves the field null
    // instead of failing; every other view must be present.
    target.rankTv = Utils.findOptionalViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.rankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'rankIv'", ImageView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.profitRateTv = Utils.findRequiredViewAsType(source, R.id.profit_rate_tv, "field 'profitRateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTv = null;
    target.rankIv = null;
    target.avatarIv = null;
    target.nicknameTv = null;
    target.levelTv = null;
    target.profitRateTv = null;
  }
}
