/*
 * Connects the news row's nested RecyclerView to its holder and puts a debounced click listener on
 * look_more_ll. The listener passes the tapped view on to onViewClicked. unbind clears the field,
 * removes the listener and drops the target.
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

public class NewsListViewHolder_ViewBinding implements Unbinder {
  private NewsListViewHolder target;

  /**
   * The holder has no field for this view. It is kept only so that unbind can remove its listener.
   */
  private View lookMoreView;

  @UiThread
  public NewsListViewHolder_ViewBinding(final NewsListViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.look_more_ll, "method 'onViewClicked'");
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so the handler can check its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
  }
}
