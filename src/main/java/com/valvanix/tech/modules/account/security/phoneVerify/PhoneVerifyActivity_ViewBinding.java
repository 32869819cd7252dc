/*
 * ButterKnife binding for PhoneVerifyActivity. The constructor finds the tips text view and the
 * phone input under the given root, which defaults to the window decor view, and assigns them to
 * the activity. It sends clicks on get_verification_code_btn to onViewClicked. unbind clears both
 * fields and the listener, and throws if called twice.
 */
package com.valvanix.tech.modules.account.security.phoneVerify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class PhoneVerifyActivity_ViewBinding implements Unbinder {
    private PhoneVerifyActivity target;

    private View getCodeButtonView;

    @UiThread
    public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneVerifyActivity_ViewBinding(final PhoneVerifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        target.phoneInputEt = Utils.findRequiredViewAsType(source, R.id.phone_input_et, "field 'phoneInputEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_verification_code_btn, "method 'onViewClicked'");
        getCodeButtonView = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // double tap does not trigger onViewClicked twice.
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
        PhoneVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipsTv = null;
        target.phoneInputEt = null;

        getCodeButtonView.setOnClickListener(null);
        getCodeButtonView = null;
    }
}
