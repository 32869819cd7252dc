/*
 * Looks up four views of a MainActivity by id, stores them in its fields, and sets those fields
 * back to null on unbind. Each lookup throws, naming the field, if the view is missing or has the
 * wrong type, so the layout must contain all four ids before binding.
 */
package com.valvanix.tech.modules.main;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.landavo.base.widgets.fragmenttab.FragmentTabHost;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The tab host uses the platform id android.R.id.tabhost, not an id from the app's R class.
    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    target.popupViewStub = Utils.findRequiredViewAsType(source, R.id.popup_view_stub, "field 'popupViewStub'", ViewStub.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.myCoordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared to null before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.popupViewStub = null;
    target.view = null;
    target.mCoordinatorLayout = null;
  }
}
