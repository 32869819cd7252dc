/*
 * Binds the five child views of FollowOrderUserInfoView to its fields by id, and sets them to null
 * on unbind. The view itself is the root that is searched, since it inflates its layout into
 * itself.
 */
package com.valvanix.tech.modules.trade.follow.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FollowOrderUserInfoView_ViewBinding implements Unbinder {
  private FollowOrderUserInfoView target;

  @UiThread
  public FollowOrderUserInfoView_ViewBinding(FollowOrderUserInfoView target) {
    this(target, target);
  }

  @UiThread
  public FollowOrderUserInfoView_ViewBinding(FollowOrderUserInfoView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.profitRateTv = Utils.findRequiredViewAsType(source, R.id.profit_rate_tv, "field 'profitRateTv'", TextView.class);
    target.winsTv = Utils.findRequiredViewAsType(source, R.id.wins_tv, "field 'winsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowOrderUserInfoView target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userNameTv = null;
    target.levelTv = null;
    target.profitRateTv = null;
    target.winsTv = null;
  }
}
