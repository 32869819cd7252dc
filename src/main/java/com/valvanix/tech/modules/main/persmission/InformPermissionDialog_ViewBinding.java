/*
 * Looks up the dialog's title and tip views in the given root view and stores them in its fields;
 * unbind() clears those fields once the view is gone.
 */
package com.valvanix.tech.modules.main.persmission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class InformPermissionDialog_ViewBinding implements Unbinder {
  private InformPermissionDialog target;

  @UiThread
  public InformPermissionDialog_ViewBinding(InformPermissionDialog target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or the view is not a TextView,
    // instead of leaving the field null.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformPermissionDialog target = this.target;
    // target is cleared before the fields, so a second unbind() throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTipsTv = null;
  }
}
