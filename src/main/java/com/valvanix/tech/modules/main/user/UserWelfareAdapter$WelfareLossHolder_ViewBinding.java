/*
 * Binds the ten views of the loss-type welfare card into its holder's fields and releases them
 * again. The constructor looks each view up by id under the item root and casts it to the declared
 * type. A missing id or a wrong type makes ButterKnife's Utils throw an IllegalStateException that
 * names the field. unbind may run once: it drops its holder reference first, then clears every
 * field.
 */
package com.valvanix.tech.modules.main.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class UserWelfareAdapter$WelfareLossHolder_ViewBinding implements Unbinder {
    private UserWelfareAdapter.WelfareLossHolder target;

    @UiThread
    public UserWelfareAdapter$WelfareLossHolder_ViewBinding(UserWelfareAdapter.WelfareLossHolder target, View source) {
        this.target = target;

        target.welfareTypeTv = Utils.findRequiredViewAsType(source, R.id.welfare_type_tv, "field 'welfareTypeTv'", TextView.class);
        target.welfareSourceTv = Utils.findRequiredViewAsType(source, R.id.welfare_source_tv, "field 'welfareSourceTv'", TextView.class);
        target.pointTypeTv = Utils.findRequiredViewAsType(source, R.id.point_type_tv, "field 'pointTypeTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.useTv = Utils.findRequiredViewAsType(source, R.id.use_tv, "field 'useTv'", TextView.class);
        target.noUseTv = Utils.findRequiredViewAsType(source, R.id.no_use_tv, "field 'noUseTv'", TextView.class);
        target.doubleCompensateUseTv = Utils.findRequiredViewAsType(source, R.id.double_compensate_use_tv, "field 'doubleCompensateUseTv'", TextView.class);
        target.doubleCompensateTimeTv = Utils.findRequiredViewAsType(source, R.id.double_compensate_time_tv, "field 'doubleCompensateTimeTv'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
        target.lockIv = Utils.findRequiredViewAsType(source, R.id.lock_iv, "field 'lockIv'", ImageView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        UserWelfareAdapter.WelfareLossHolder target = this.target;
        // A second unbind call fails here because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the holder no longer references views of the detached layout.
        target.welfareTypeTv = null;
        target.welfareSourceTv = null;
        target.pointTypeTv = null;
        target.timeTv = null;
        target.useTv = null;
        target.noUseTv = null;
        target.doubleCompensateUseTv = null;
        target.doubleCompensateTimeTv = null;
        target.btn = null;
        target.lockIv = null;
    }
}
