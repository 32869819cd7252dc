/*
 * Binds TaskCompleteDialog's two text views and three click targets from a root view and forwards
 * every click to onViewClicked. unbind undoes all of it. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set.
 */
package com.valvanix.tech.modules.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TaskCompleteDialog_ViewBinding implements Unbinder {
  private TaskCompleteDialog target;

  private View closeBtn;

  private View goPointTv;

  private View makeMoneyTv;

  @UiThread
  public TaskCompleteDialog_ViewBinding(TaskCompleteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCompleteDialog_ViewBinding(final TaskCompleteDialog target, View source) {
    this.target = target;

    // The quoted names label the error raised when a required view is absent from the layout.
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subTitleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeBtn = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not trigger two
    // navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_point_tv, "method 'onViewClicked'");
    goPointTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_money_tv, "method 'onViewClicked'");
    makeMoneyTv = view;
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
    TaskCompleteDialog target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTitleTv = null;
    target.descTv = null;

    // Listeners are removed so the views stop holding a path back to the dialog.
    closeBtn.setOnClickListener(null);
    closeBtn = null;
    goPointTv.setOnClickListener(null);
    goPointTv = null;
    makeMoneyTv.setOnClickListener(null);
    makeMoneyTv = null;
  }
}
