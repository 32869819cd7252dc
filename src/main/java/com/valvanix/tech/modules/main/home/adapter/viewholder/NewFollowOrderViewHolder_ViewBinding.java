/*
 * Connects the follow-order row's nested RecyclerView to its holder and puts a debounced click
 * listener on look_more_ll. The listener passes the tapped view on to onViewClicked. unbind clears
 * the field, removes the listener and drops the target, and it throws if called a second time.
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

public class NewFollowOrderViewHolder_ViewBinding implements Unbinder {
  private NewFollowOrderViewHolder target;

  /**
   * Kept only so unbind can remove the listener, because the holder has no field for this view.
   */
  private View lookMoreView;

  @UiThread
  public NewFollowOrderViewHolder_ViewBinding(final NewFollowOrderViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.look_more_ll, "method 'onViewClicked'");
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFollowOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released holder.
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
  }
}
