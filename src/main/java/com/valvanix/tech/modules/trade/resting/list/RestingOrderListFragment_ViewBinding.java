/*
 * Binds RestingOrderListFragment's loading view field from the given root view and clears it on
 * unbind. The lookup fails at once if the view is missing or is not a LoadingView. A second unbind
 * throws, because target is nulled the first time.
 */
package com.valvanix.tech.modules.trade.resting.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.views.LoadingView;

public class RestingOrderListFragment_ViewBinding implements Unbinder {
  private RestingOrderListFragment target;

  @UiThread
  public RestingOrderListFragment_ViewBinding(RestingOrderListFragment target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestingOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
  }
}
