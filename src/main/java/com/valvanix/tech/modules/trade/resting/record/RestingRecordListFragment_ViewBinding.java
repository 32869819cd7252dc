/*
 * Adds the fragment's loading view to the base list binding. The super constructor binds the base
 * views first, and unbind clears this subclass's field before calling the base unbind.
 */
package com.valvanix.tech.modules.trade.resting.record;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseScrollableRvFragment_ViewBinding;
import com.valvanix.tech.views.LoadingView;

public class RestingRecordListFragment_ViewBinding extends BaseScrollableRvFragment_ViewBinding {
  private RestingRecordListFragment target4;

  @UiThread
  public RestingRecordListFragment_ViewBinding(RestingRecordListFragment target4, View source) {
    super(target4, source);

    this.target4 = target4;

    target4.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    RestingRecordListFragment target4 = this.target4;
    // target4 is nulled on the first unbind, so a repeat call throws here before the base unbind
    // runs again.
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4.mLoadingView = null;

    super.unbind();
  }
}
