/*
 * Connects PrivacyStatementDialog to its layout view: it fills the two tips text fields and
 * forwards taps on the Yes and No buttons to onViewClicked, which tells them apart by id. The
 * button views are kept here so unbind can detach their listeners; unbind may run only once and
 * sets the dialog's fields to null.
 */
package com.valvanix.tech.modules.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class PrivacyStatementDialog_ViewBinding implements Unbinder {
    private PrivacyStatementDialog target;

    private View viewOkBtn;
    private View viewNoBtn;

    @UiThread
    public PrivacyStatementDialog_ViewBinding(PrivacyStatementDialog target, View source) {
        this.target = target;

        View view;
        target.tips1Tv = Utils.findRequiredViewAsType(source, R.id.tips1_tv, "", TextView.class);
        target.tips2Tv = Utils.findRequiredViewAsType(source, R.id.tips2_tv, "", TextView.class);
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        viewOkBtn = view;
        // This uses the same debouncing listener as the activity binding, so a click is dropped
        // until clicks are enabled again after the one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_btn, "method 'onViewClicked'");
        viewNoBtn = view;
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
        PrivacyStatementDialog target = this.target;
        // A second unbind throws rather than clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tips1Tv = null;
        target.tips2Tv = null;

        // Detaching the listeners drops the anonymous classes that hold the dialog.
        viewOkBtn.setOnClickListener(null);
        viewOkBtn = null;
        viewNoBtn.setOnClickListener(null);
        viewNoBtn = null;
    }
}
