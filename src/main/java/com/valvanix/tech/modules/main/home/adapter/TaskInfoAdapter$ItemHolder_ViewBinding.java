/*
 * Connects TaskInfoAdapter.ItemHolder to its layout. The constructor looks up the task image, the
 * state text and the left and right line views by id, and unbind sets them back to null. The image
 * and text are checked against their expected types, while the lines are taken as plain views. A
 * missing id fails at construction with the field named.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TaskInfoAdapter$ItemHolder_ViewBinding implements Unbinder {

  private TaskInfoAdapter.ItemHolder target;

  @UiThread
  public TaskInfoAdapter$ItemHolder_ViewBinding(TaskInfoAdapter.ItemHolder target, View source) {
    this.target = target;

    target.taskIv = Utils.findRequiredViewAsType(source, R.id.task_iv, "field 'taskIv'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.leftLine = Utils.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.rightLine = Utils.findRequiredView(source, R.id.right_line, "field 'rightLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInfoAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskIv = null;
    target.stateTv = null;
    target.leftLine = null;
    target.rightLine = null;
  }
}
