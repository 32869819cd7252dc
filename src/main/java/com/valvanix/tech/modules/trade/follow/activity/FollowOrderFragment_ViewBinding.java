/*
 * Binds and releases FollowOrderFragment's header view. The constructor looks up header_view in
 * the inflated layout and stores it in the fragment's field, throwing if the view is absent or of
 * another type, and unbind clears that field.
 */
package com.valvanix.tech.modules.trade.follow.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderListHeaderView;

public class FollowOrderFragment_ViewBinding implements Unbinder {
  private FollowOrderFragment target;

  @UiThread
  public FollowOrderFragment_ViewBinding(FollowOrderFragment target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", FollowOrderListHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowOrderFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
  }
}
