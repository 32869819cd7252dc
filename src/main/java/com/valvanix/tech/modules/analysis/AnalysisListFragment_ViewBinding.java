/*
 * Binds the fragment's analysis_count_tv text view into its field and clears it again on unbind; a
 * second unbind throws because target is nulled first.
 */
package com.valvanix.tech.modules.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class AnalysisListFragment_ViewBinding implements Unbinder {
  private AnalysisListFragment target;

  @UiThread
  public AnalysisListFragment_ViewBinding(AnalysisListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no analysis_count_tv or that view is not a TextView.
    target.analysisCountTv = Utils.findRequiredViewAsType(source, R.id.analysis_count_tv, "field 'analysisCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.analysisCountTv = null;
  }
}
