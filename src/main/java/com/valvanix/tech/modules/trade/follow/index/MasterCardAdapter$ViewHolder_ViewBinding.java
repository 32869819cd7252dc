/*
 * Binds a MasterCardAdapter row holder to its item view. The constructor finds the avatar, level,
 * name and profit-rate views by id and stores them in the holder, throwing when one is missing or
 * has another type. unbind nulls these fields and throws if it is called a second time.
 */
package com.valvanix.tech.modules.trade.follow.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class MasterCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MasterCardAdapter.ViewHolder target;

  @UiThread
  public MasterCardAdapter$ViewHolder_ViewBinding(MasterCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the lookup fails.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.profitRateTv = Utils.findRequiredViewAsType(source, R.id.profit_rate_tv, "field 'profitRateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.levelTv = null;
    target.nameTv = null;
    target.profitRateTv = null;
  }
}
