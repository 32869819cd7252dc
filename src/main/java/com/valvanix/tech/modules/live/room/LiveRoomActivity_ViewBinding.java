/*
 * Assigns LiveRoomActivity's liveInfoView to the view with id live_info_view. When no source is
 * given, the view is looked up under the window's decor view. unbind clears the field and the
 * stored target.
 */
package com.valvanix.tech.modules.live.room;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.live.views.LiveInfoView;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  private LiveRoomActivity target;

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target, View source) {
    this.target = target;

    target.liveInfoView = Utils.findRequiredViewAsType(source, R.id.live_info_view, "field 'liveInfoView'", LiveInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveInfoView = null;
  }
}
