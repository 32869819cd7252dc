/*
 * Binds a fragment's toolbar and its title TextView from a given root view into the fragment's
 * fields, and nulls them on unbind. There is only the two-argument constructor, so the caller must
 * pass the fragment's inflated root view.
 */
package com.valvanix.tech.modules.main.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class HomeCalendarFragment_ViewBinding implements Unbinder {
  private HomeCalendarFragment target;

  @UiThread
  public HomeCalendarFragment_ViewBinding(HomeCalendarFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if R.id.toolbar is missing from the root or is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCalendarFragment target = this.target;
    // Calling unbind twice throws, since target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}
