/*
 * Connects AnalysisViewHolder to its views. The constructor looks up the required RecyclerView and
 * the look-more view, and sends that view's clicks to onViewClicked through a debouncing listener.
 * unbind clears these references and the click listener, and it may run only once.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class AnalysisViewHolder_ViewBinding implements Unbinder {
  private AnalysisViewHolder target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View lookMoreView;

  @UiThread
  public AnalysisViewHolder_ViewBinding(final AnalysisViewHolder target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.look_more_ll, "method 'onViewClicked'");
    lookMoreView = view;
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
    AnalysisViewHolder target = this.target;
    // target also marks whether unbind has run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
  }
}
