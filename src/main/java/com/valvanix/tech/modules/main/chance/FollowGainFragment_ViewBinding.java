/*
 * Attaches the fragment's status bar view from the given root by id and detaches it on unbind; a
 * second unbind throws because the target reference is already cleared.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FollowGainFragment_ViewBinding implements Unbinder {
  private FollowGainFragment target;

  @UiThread
  public FollowGainFragment_ViewBinding(FollowGainFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowGainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
  }
}
