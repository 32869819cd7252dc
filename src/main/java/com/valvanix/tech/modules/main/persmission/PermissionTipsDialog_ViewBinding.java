/*
 * Ties the activity's two buttons to its fields and sends clicks on either one to onViewClicked,
 * which tells them apart by view id. unbind() undoes this: it clears the fields, removes the
 * listeners and drops its own references.
 */
package com.valvanix.tech.modules.main.persmission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class PermissionTipsDialog_ViewBinding implements Unbinder {
  private PermissionTipsDialog target;

  /**
   * Kept apart from the activity's fields so unbind() can still remove the listeners after those
   * fields are set to null.
   */
  private View thinkAboutView;
  private View openNowView;

  @UiThread
  public PermissionTipsDialog_ViewBinding(PermissionTipsDialog target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionTipsDialog_ViewBinding(PermissionTipsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.think_about_tv, "field 'thinkAboutTv' and method 'onViewClicked'");
    target.thinkAboutTv = Utils.castView(view, R.id.think_about_tv, "field 'thinkAboutTv'", TextView.class);
    thinkAboutView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not post two choice events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_now_tv, "field 'openNowTv' and method 'onViewClicked'");
    target.openNowTv = Utils.castView(view, R.id.open_now_tv, "field 'openNowTv'", TextView.class);
    openNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionTipsDialog target = this.target;
    // A second unbind() throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thinkAboutTv = null;
    target.openNowTv = null;

    // Removing the listeners stops the views from keeping references to the finished activity
    // through the anonymous listeners.
    thinkAboutView.setOnClickListener(null);
    thinkAboutView = null;
    openNowView.setOnClickListener(null);
    openNowView = null;
  }
}
