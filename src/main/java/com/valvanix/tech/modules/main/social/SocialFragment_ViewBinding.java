/*
 * Binds SocialFragment's state view from an inflated layout and clears it again on unbind. The
 * constructor finds the view through findRequiredView, and unbind nulls both the fragment field
 * and its own target.
 */
package com.valvanix.tech.modules.main.social;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class SocialFragment_ViewBinding implements Unbinder {
  private SocialFragment target;

  @UiThread
  public SocialFragment_ViewBinding(SocialFragment target, View source) {
    this.target = target;

    target.stateVew = Utils.findRequiredView(source, R.id.state_view, "field 'stateVew'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialFragment target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateVew = null;
  }
}
