/*
 * Binds the two switch fields of the settings screen to their views by id, and sets them to null
 * again on unbind.
 */
package com.valvanix.tech.modules.trade.follow.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FollowOrderSettingActivity_ViewBinding implements Unbinder {
  private FollowOrderSettingActivity target;

  /**
   * Searches the window's decor view, so it must run after the content view has been set.
   */
  @UiThread
  public FollowOrderSettingActivity_ViewBinding(FollowOrderSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowOrderSettingActivity_ViewBinding(FollowOrderSettingActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a SwitchCompat. The quoted text names the field in
    // that error.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchCompat.class);
    target.pushSwitchView = Utils.findRequiredViewAsType(source, R.id.push_switch_view, "field 'pushSwitchView'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowOrderSettingActivity target = this.target;
    // Calling unbind a second time throws. Setting target to null just below makes any later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchView = null;
    target.pushSwitchView = null;
  }
}
