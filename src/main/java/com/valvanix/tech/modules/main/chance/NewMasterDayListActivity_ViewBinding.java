/*
 * Binds the activity's appbar field to R.id.appbar and clears it on unbind.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valvanix.tech.R;

public class NewMasterDayListActivity_ViewBinding implements Unbinder {
  private NewMasterDayListActivity target;

  @UiThread
  public NewMasterDayListActivity_ViewBinding(NewMasterDayListActivity target) {
    // Without an explicit source view, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMasterDayListActivity_ViewBinding(NewMasterDayListActivity target, View source) {
    this.target = target;

    // This is a required lookup, so a layout lacking R.id.appbar throws here rather than leaving a
    // null field.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMasterDayListActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
  }
}
