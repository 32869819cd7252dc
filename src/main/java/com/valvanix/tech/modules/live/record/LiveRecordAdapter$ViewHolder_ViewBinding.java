/*
 * Binds and releases the three view references of a LiveRecordAdapter.ViewHolder. The constructor
 * looks each one up by id in the item view, and unbind clears them again.
 */
package com.valvanix.tech.modules.live.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class LiveRecordAdapter$ViewHolder_ViewBinding implements Unbinder {

    private LiveRecordAdapter.ViewHolder viewHolder;

    @UiThread
    public LiveRecordAdapter$ViewHolder_ViewBinding(LiveRecordAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the view or the view has another type.
        viewHolder.imageIv = Utils.findRequiredViewAsType(view, R.id.image_iv, "field 'imageIv'", ImageView.class);
        viewHolder.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        viewHolder.durationTv = Utils.findRequiredViewAsType(view, R.id.duration_tv, "field 'durationTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRecordAdapter.ViewHolder viewHolder = this.viewHolder;
        // A second unbind call throws, so each binding can be cleared only once.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Drops the holder reference first, so a later unbind hits the check above.
        this.viewHolder = null;
        viewHolder.imageIv = null;
        viewHolder.titleTv = null;
        viewHolder.durationTv = null;
    }
}
