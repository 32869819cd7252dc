/*
 * Wires the five views of a NewMasterDayAdapter row into its ViewHolder fields and clears them
 * again on unbind.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewMasterDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMasterDayAdapter.ViewHolder target;

  @UiThread
  public NewMasterDayAdapter$ViewHolder_ViewBinding(NewMasterDayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rank_tv is looked up as optional, so a layout without it leaves rankTv null instead of
    // failing. The other four lookups are required, and a missing one throws.
    target.rankTv = Utils.findOptionalViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMasterDayAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is cleared on the first. The field is nulled before
    // the views, so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTv = null;
    target.avatarIv = null;
    target.nicknameTv = null;
    target.pointTv = null;
    target.profitTv = null;
  }
}
