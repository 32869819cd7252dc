/*
 * ButterKnife binding for ShowRealNameSuccessDialog. The constructor looks up two required views
 * under a root view and stores the recharge_iv view in the dialog's realNameSuccessView field. It
 * routes clicks from both views to the dialog's onViewClicked(View). unbind reverses this once,
 * clearing the field and both listeners.
 */
package com.valvanix.tech.modules.account.realname.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ShowRealNameSuccessDialog_ViewBinding implements Unbinder {
    private ShowRealNameSuccessDialog target;

    private View rechargeIvView;
    private View closeBtnView;

    @UiThread
    public ShowRealNameSuccessDialog_ViewBinding(ShowRealNameSuccessDialog target) {
        // Without an explicit root, lookups start at the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowRealNameSuccessDialog_ViewBinding(final ShowRealNameSuccessDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.recharge_iv, "field 'realNameSuccessView' and method 'onViewClicked'");
        // castView throws if the view found is not a RealNameSuccessView. The description strings
        // only name the field in that error message.
        target.realNameSuccessView = Utils.castView(view, R.id.recharge_iv, "field 'realNameSuccessView'", RealNameSuccessView.class);
        rechargeIvView = view;
        // The clicked view is passed through so the dialog can tell recharge_iv from close_btn by
        // id. The debouncing listener drops a click that follows too closely on another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
        closeBtnView = view;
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
        ShowRealNameSuccessDialog target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.realNameSuccessView = null;

        rechargeIvView.setOnClickListener(null);
        rechargeIvView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
