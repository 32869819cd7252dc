/*
 * Binds ShowRealNameDialog's two text views and routes clicks on the OK and close buttons to its
 * onViewClicked; unbind undoes all of it.
 */
package com.valvanix.tech.modules.account.realname.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ShowRealNameDialog_ViewBinding implements Unbinder {
    private ShowRealNameDialog target;

    /**
     * The button views are kept so unbind can remove their listeners.
     */
    private View okButtonView;

    private View closeButtonView;

    @UiThread
    public ShowRealNameDialog_ViewBinding(ShowRealNameDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the layout lacks the id, and the quoted text names the field
        // or method in that error.
        target.realNameRewardTipsTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_tips_tv, "field 'realNameRewardTipsTv'", TextView.class);
        target.realNameRewardAmountTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_amount_tv, "field 'realNameRewardAmountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        okButtonView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
        closeButtonView = view;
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
        ShowRealNameDialog target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.realNameRewardTipsTv = null;
        target.realNameRewardAmountTv = null;

        // Listeners are removed before the views are dropped so the buttons no longer reference
        // the dialog.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
