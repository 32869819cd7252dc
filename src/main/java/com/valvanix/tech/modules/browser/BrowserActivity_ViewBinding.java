/*
 * Binds the popup_view_stub ViewStub into BrowserActivity.popupViewStub and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails when the id is missing or has another type.
 */
package com.valvanix.tech.modules.browser;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity activity;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity activity, View source) {
    this.activity = activity;

    activity.popupViewStub = Utils.findRequiredViewAsType(source, R.id.popup_view_stub, "field 'popupViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserActivity target = this.activity;
    // A second unbind throws because the first one cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.popupViewStub = null;
  }
}
