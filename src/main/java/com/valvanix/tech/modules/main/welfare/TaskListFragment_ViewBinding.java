/*
 * Assigns TaskListFragment's title, content, box image and recycler view fields from the inflated
 * layout, and nulls them on unbind. Every lookup is required, so a layout missing one of these ids
 * throws when binding.
 */
package com.valvanix.tech.modules.main.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TaskListFragment_ViewBinding implements Unbinder {
    private TaskListFragment target;

    @UiThread
    public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
        this.target = target;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.boxStatusIv = Utils.findRequiredViewAsType(source, R.id.box_status_iv, "field 'boxStatusIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Unbinding clears target first, so calling unbind a second time throws
        // IllegalStateException.
        TaskListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTv = null;
        target.contentTv = null;
        target.boxStatusIv = null;
        target.recyclerView = null;
    }
}
