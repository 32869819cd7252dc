/*
 * ButterKnife binding for ResetPasswordActivity. The constructor finds the tips text view and both
 * password inputs under the given root and assigns them to the activity's fields. It wires the
 * ok_btn click to the no-argument onViewClicked. unbind, which may be called once, nulls those
 * fields and detaches the button listener.
 */
package com.valvanix.tech.modules.account.security.password.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    private View okBtnView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Without an explicit root, lookups start at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        target.passwordInputEt = Utils.findRequiredViewAsType(source, R.id.password_input_et, "field 'passwordInputEt'", EditText.class);
        target.confirmPasswordInputEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_input_et, "field 'confirmPasswordInputEt'", EditText.class);
        // The button is not stored on the activity. It is kept here only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        okBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipsTv = null;
        target.passwordInputEt = null;
        target.confirmPasswordInputEt = null;

        okBtnView.setOnClickListener(null);
        okBtnView = null;
    }
}
