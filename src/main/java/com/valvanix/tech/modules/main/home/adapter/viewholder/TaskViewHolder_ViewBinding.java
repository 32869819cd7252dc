/*
 * Connects TaskViewHolder's annotated fields and click methods to its row layout. The constructor
 * looks up each required id and fails with the quoted description when a view is missing or of the
 * wrong type. It also installs debouncing click listeners that call onViewClick and
 * onMoreViewClick on the holder. The two clicked views are kept so unbind can detach their
 * listeners after clearing the fields; unbind may run only once.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TaskViewHolder_ViewBinding implements Unbinder {
  private TaskViewHolder target;

  private View toCompleteView;

  private View moreView;

  @UiThread
  public TaskViewHolder_ViewBinding(TaskViewHolder target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.finishTaskTv = Utils.findRequiredViewAsType(source, R.id.finish_task_tv, "field 'finishTaskTv'", TextView.class);
    target.finishTaskPb = Utils.findRequiredViewAsType(source, R.id.finish_task_pb, "field 'finishTaskPb'", ProgressBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
    // This view is both a field and a click target. It is looked up once and then cast, and the
    // plain reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.to_complete_tv, "field 'toCompleteTv' and method 'onViewClick'");
    target.toCompleteTv = Utils.castView(view, R.id.to_complete_tv, "field 'toCompleteTv'", TextView.class);
    toCompleteView = view;
    // Debouncing drops a click that arrives right after one was handled, so a double tap does not
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    // The more link has only a click method and no field, so just its view reference is kept.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onMoreViewClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskViewHolder target = this.target;
    // A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.finishTaskTv = null;
    target.finishTaskPb = null;
    target.timeTv = null;
    target.descTv = null;
    target.pointTv = null;
    target.toCompleteTv = null;

    // Removing the listeners stops these views from calling into the holder once unbind has run.
    toCompleteView.setOnClickListener(null);
    toCompleteView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
