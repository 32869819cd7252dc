/*
 * Connects the views of one ranking row to the fields of MasterDayAdapter.ViewHolder and clears
 * them again. The constructor looks up each view by id inside the row view. unbind nulls every
 * field and the stored target, so it must run only once per binding.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class MasterDayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MasterDayAdapter.ViewHolder target;

    @UiThread
    public MasterDayAdapter$ViewHolder_ViewBinding(MasterDayAdapter.ViewHolder target, View source) {
        this.target = target;

        // rank_tv is an optional lookup, so a layout without it leaves rankTv null. The five
        // lookups below it are required and throw if their view is missing from the row.
        target.rankTv = Utils.findOptionalViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
        target.rankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'rankIv'", ImageView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
        target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MasterDayAdapter.ViewHolder target = this.target;
        // The target is cleared on the first call, so a second unbind fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rankTv = null;
        target.rankIv = null;
        target.avatarIv = null;
        target.nicknameTv = null;
        target.levelTv = null;
        target.profitTv = null;
    }
}
