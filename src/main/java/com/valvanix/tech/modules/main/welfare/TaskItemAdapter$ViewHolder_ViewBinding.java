/*
 * Fills the five view fields of a TaskItemAdapter.ViewHolder from its item view and clears them
 * again on unbind. Each lookup is required, so an item layout missing one of these ids fails when
 * the holder is bound rather than on first use.
 */
package com.valvanix.tech.modules.main.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TaskItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TaskItemAdapter.ViewHolder target;

    @UiThread
    public TaskItemAdapter$ViewHolder_ViewBinding(TaskItemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.taskTitleTv = Utils.findRequiredViewAsType(source, R.id.task_title_tv, "field 'taskTitleTv'", TextView.class);
        target.taskDescTv = Utils.findRequiredViewAsType(source, R.id.task_desc_tv, "field 'taskDescTv'", TextView.class);
        target.taskStatusTv = Utils.findRequiredViewAsType(source, R.id.task_status_tv, "field 'taskStatusTv'", TextView.class);
        target.taskIconIv = Utils.findRequiredViewAsType(source, R.id.task_icon_iv, "field 'taskIconIv'", ImageView.class);
        target.taskProgressTv = Utils.findRequiredViewAsType(source, R.id.task_progress_tv, "field 'taskProgressTv'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException instead of
        // touching the cleared holder.
        TaskItemAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.taskTitleTv = null;
        target.taskDescTv = null;
        target.taskStatusTv = null;
        target.taskIconIv = null;
        target.taskProgressTv = null;
    }
}
