/*
 * Attaches the fragment's status bar view, found by id in the given root, and detaches it on
 * unbind.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ChanceFragment_ViewBinding implements Unbinder {
  private ChanceFragment target;

  @UiThread
  public ChanceFragment_ViewBinding(ChanceFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanceFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
  }
}
