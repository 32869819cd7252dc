/*
 * Attaches NewDayProfitFragment's views and click handlers to its layout, and detaches them again.
 * The constructor fills nine view fields by required lookups, which throw if an id is missing. It
 * also routes three clickable views to onViewClicked. The clickable views are kept in fields so
 * that unbind can remove their listeners, after clearing the view fields and the target.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewDayProfitFragment_ViewBinding implements Unbinder {
    private NewDayProfitFragment target;

    /**
     * These fields exist only so that unbind can reach the views whose listeners it must remove.
     */
    private View rulesTvView;
    private View backView;
    private View tagProfitTvView;
    @UiThread
    public NewDayProfitFragment_ViewBinding(NewDayProfitFragment target, View source) {
        this.target = target;

        // Each of these lookups is required, so a layout missing any of these ids fails when the
        // binding is built, not later during use.
        target.stopTimeTv = Utils.findRequiredViewAsType(source, R.id.stop_time_tv, "field 'stopTimeTv'", TextView.class);
        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.myProfitTv = Utils.findRequiredViewAsType(source, R.id.my_profit_tv, "field 'myProfitTv'", TextView.class);
        target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
        target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", ConstraintLayout.class);
        target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
        target.minuteTv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'minuteTv'", TextView.class);
        target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rules_tv, "method 'onViewClicked'");
        rulesTvView = view;
        // ButterKnife's debouncing listener ignores a click that closely follows another one, and
        // then forwards the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button shares the same handler and is told apart only by its id.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The profit tag view is routed the same way and handled in the tab-switch branch of
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tag_profit_tv, "method 'onViewClicked'");
        tagProfitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewDayProfitFragment target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of touching
        // fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stopTimeTv = null;
        target.userAvatarIv = null;
        target.nicknameTv = null;
        target.myProfitTv = null;
        target.pointTv = null;
        target.userInfoLayout = null;
        target.hourTv = null;
        target.minuteTv = null;
        target.secondTv = null;

        // Removing the listeners drops the anonymous handlers, which hold the fragment, and then
        // the view references are cleared.
        rulesTvView.setOnClickListener(null);
        rulesTvView = null;
        backView.setOnClickListener(null);
        backView = null;
        tagProfitTvView.setOnClickListener(null);
        tagProfitTvView = null;
    }
}
