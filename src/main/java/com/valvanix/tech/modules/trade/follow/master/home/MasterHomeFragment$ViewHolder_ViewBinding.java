/*
 * Binds the seven header views of MasterHomeFragment's header holder. The constructor finds each
 * required id in the header layout and casts it to its type, and unbind nulls them all once.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class MasterHomeFragment$ViewHolder_ViewBinding implements Unbinder {
  private MasterHomeFragment.ViewHolder target;

  @UiThread
  public MasterHomeFragment$ViewHolder_ViewBinding(MasterHomeFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if layout_master_home_header lacks the id or the view there has another
    // type, so edits to that layout must keep all seven ids. The quoted field name is used only in
    // the error message.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.returnPointTv = Utils.findRequiredViewAsType(source, R.id.return_point_tv, "field 'returnPointTv'", TextView.class);
    target.profitRateTv = Utils.findRequiredViewAsType(source, R.id.profit_rate_tv, "field 'profitRateTv'", TextView.class);
    target.winRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'winRateTv'", TextView.class);
    target.winsTv = Utils.findRequiredViewAsType(source, R.id.wins_tv, "field 'winsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterHomeFragment.ViewHolder target = this.target;
    // Only one unbind is allowed: the target is cleared before the fields, so a second call hits
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nicknameTv = null;
    target.levelTv = null;
    target.returnPointTv = null;
    target.profitRateTv = null;
    target.winRateTv = null;
    target.winsTv = null;
  }
}
