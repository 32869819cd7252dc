/*
 * Wires the registration activity's fields and click handling to views found under a root view,
 * which defaults to the window's decor view. Each required lookup throws if the id is missing or
 * has the wrong type, so the layout and the field declarations must agree. Four clickable views
 * forward to onViewClicked through debouncing listeners. The binder keeps its own references to
 * those views so unbind can detach their listeners. unbind clears every field and listener and may
 * be called only once.
 */
package com.valvanix.tech.modules.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.landavo.base.views.VerificationCodeSendView;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View viewVerificationCodeSend;

    private View viewRegister;

    private View viewActionService;

    private View viewBack;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
        target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verificationCodeEt'", EditText.class);
        // The send view is both a field and a click target, so it is looked up once and then cast.
        // The same reference then backs the field and the listener.
        view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
        target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerificationCodeSendView.class);
        viewVerificationCodeSend = view;
        // A debouncing listener drops a repeated tap that follows too quickly, so a fast double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
        target.showPasswordCb = Utils.findRequiredViewAsType(source, R.id.show_password_cb, "field 'showPasswordCb'", CheckBox.class);
        target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_service, "method 'onViewClicked'");
        viewActionService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_tv, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Setting target to null before clearing the fields marks the binding as spent, which
        // makes any second call throw the IllegalStateException.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.phoneEt = null;
        target.topImg = null;
        target.verificationCodeEt = null;
        target.verificationCodeSendView = null;
        target.passwordEt = null;
        target.showPasswordCb = null;
        target.agreementTv = null;

        // Detaching the listeners stops these views from holding the activity through their
        // callbacks after unbinding.
        viewVerificationCodeSend.setOnClickListener(null);
        viewVerificationCodeSend = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewActionService.setOnClickListener(null);
        viewActionService = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
