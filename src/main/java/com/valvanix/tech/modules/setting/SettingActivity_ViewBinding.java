/*
 * Connects SettingActivity's annotated view fields and its onViewClicked handler to the inflated
 * layout, and undoes this on unbind. Four views are stored into the activity's fields. Six get a
 * debouncing click listener that forwards the clicked view to onViewClicked, where the view id
 * selects the action. unbind clears both the activity's fields and the listeners, and may run only
 * once per binding.
 */
package com.valvanix.tech.modules.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private SettingActivity target;

  /**
   * Kept so unbind can remove each listener; the account, about and clean-cache views are held
   * only here, since the activity has no fields for them.
   */
  private View logoutView;

  private View followView;

  private View unsubscribeView;

  private View accountLayoutView;

  private View aboutView;

  private View cleanCacheView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cache_size_tv, "field 'cacheSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = view;
    logoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs; the view is passed
    // on so the handler's switch can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_setting_btn, "field 'followSettingBtn' and method 'onViewClicked'");
    target.followSettingBtn = view;
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsubscribe_btn, "field 'unsubscribeBtn' and method 'onViewClicked'");
    target.unsubscribeBtn = view;
    unsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for the click, since the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.account_layout, "method 'onViewClicked'");
    accountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_btn, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cache_btn, "method 'onViewClicked'");
    cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheSizeTv = null;
    target.logoutBtn = null;
    target.followSettingBtn = null;
    target.unsubscribeBtn = null;

    // Removing the listeners drops their references to the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    followView.setOnClickListener(null);
    followView = null;
    unsubscribeView.setOnClickListener(null);
    unsubscribeView = null;
    accountLayoutView.setOnClickListener(null);
    accountLayoutView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
  }
}
