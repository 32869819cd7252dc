/*
 * Screen that collects a phone number for a verification flow. start passes a VerifyCodeType in
 * the Intent, and initView reads it to pick the title and tips text. The button validates the
 * number, then opens VerificationCodeActivity with the phone and the same type and closes this
 * screen.
 */
package com.valvanix.tech.modules.account.security.phoneVerify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.verifycode.VerifyCodeType;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.account.security.verificationCode.VerificationCodeActivity;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.text.PhoneMasker;
import com.landavo.base.utils.toast.ToastUtils;

/**
 * 手机号校验界面
 */
public class PhoneVerifyActivity extends BaseActivity {

    public static final String KEY_VERIFY_TYPE = "key_verify_type";

    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.phone_input_et)
    EditText phoneInputEt;

    private VerifyCodeType verifyType;

    public static void start(Context context, VerifyCodeType verifyType) {
        Intent intent = new Intent(context, PhoneVerifyActivity.class);
        intent.putExtra(KEY_VERIFY_TYPE, verifyType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The extra must be set, as start() does; a null value makes the switch below throw
        // NullPointerException.
        verifyType = (VerifyCodeType) getIntent().getSerializableExtra(KEY_VERIFY_TYPE);
        switch (verifyType) {
            case VERIFICATION_CODE_REGISTER:
                setTitle(R.string.sms_register);
                tipsTv.setText(R.string.sms_register_tips);
                break;
            case RESET_PASSWORD:
                setTitle(R.string.reset_password);
                tipsTv.setText(R.string.reset_password_by_phone_tips);
                // For a password reset, the logged-in user's mobile number is prefilled when
                // known, and the cursor is moved to the end of the text.
                User user = UserManager.getInstance().getUser();
                if (user != null && user.getMobile() != null) {
                    phoneInputEt.setText(user.getMobile());
                    phoneInputEt.setSelection(phoneInputEt.getText().length());
                }
                break;
            // Any other type keeps the layout's default title and tips.
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.get_verification_code_btn)
    public void onViewClicked() {
        String phone = phoneInputEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getString(R.string.input_phone_empty_err));
            return;
        }
        // Trimmed, non-empty input is then checked with PhoneMasker.isValid. On failure the
        // wrong-number toast is shown and the user stays on this screen.
        if (!PhoneMasker.isValid(phone)) {
            ToastUtils.showToast(getString(R.string.input_phone_wrong_err));
            return;
        }

        VerificationCodeActivity.start(this, phone, verifyType);
        // Because this screen is finished, backing out of the code screen skips it.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_verify;
    }
}
