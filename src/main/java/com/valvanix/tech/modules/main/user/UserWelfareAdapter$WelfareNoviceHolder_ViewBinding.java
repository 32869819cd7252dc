/*
 * Same binding scheme as the loss card, applied to the six views of the novice card. Each required
 * view is fetched by id and cast, throwing IllegalStateException if it is absent, and unbind
 * clears them once.
 */
package com.valvanix.tech.modules.main.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class UserWelfareAdapter$WelfareNoviceHolder_ViewBinding implements Unbinder {
    private UserWelfareAdapter.WelfareNoviceHolder target;

    @UiThread
    public UserWelfareAdapter$WelfareNoviceHolder_ViewBinding(UserWelfareAdapter.WelfareNoviceHolder target, View source) {
        this.target = target;

        target.welfareTypeTv = Utils.findRequiredViewAsType(source, R.id.welfare_type_tv, "field 'welfareTypeTv'", TextView.class);
        target.welfareSourceTv = Utils.findRequiredViewAsType(source, R.id.welfare_source_tv, "field 'welfareSourceTv'", TextView.class);
        target.pointTypeTv = Utils.findRequiredViewAsType(source, R.id.point_type_tv, "field 'pointTypeTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.taskCountTv = Utils.findRequiredViewAsType(source, R.id.task_count_tv, "field 'taskCountTv'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        UserWelfareAdapter.WelfareNoviceHolder target = this.target;
        // Rejects a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.welfareTypeTv = null;
        target.welfareSourceTv = null;
        target.pointTypeTv = null;
        target.contentTv = null;
        target.taskCountTv = null;
        target.btn = null;
    }
}
