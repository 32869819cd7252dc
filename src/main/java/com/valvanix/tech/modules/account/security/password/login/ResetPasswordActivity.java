/*
 * Screen where the user sets a new password after phone verification. start packs the phone and
 * verification code into the Intent, and initData reads them back. The OK button validates the two
 * password inputs, then hands the phone, code and new password to the injected presenter. When the
 * presenter reports success through onResetSuccess, the activity finishes.
 */
package com.valvanix.tech.modules.account.security.password.login;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

/**
 * 设置新密码界面
 */
public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.View2 {

    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.password_input_et)
    EditText passwordInputEt;
    @BindView(R.id.confirm_password_input_et)
    EditText confirmPasswordInputEt;

    /**
     * Stays null if the activity was launched without the matching extra, because getStringExtra
     * returns null for a missing key.
     */
    private String phone;
    private String verificationCode;

    public static final String KEY_PHONE = "key_phone";
    public static final String KEY_VERIFICATION_CODE = "key_verification_code";

    @Inject
    ResetPasswordPresenter presenter;

    public static void start(Context context, String phone, String verificationCode) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(KEY_PHONE, phone);
        intent.putExtra(KEY_VERIFICATION_CODE, verificationCode);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle(R.string.reset_password);
        tipsTv.setText(R.string.reset_password_tips);
    }

    @Override
    public void onResetSuccess() {
        finish();
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra(KEY_PHONE);
        verificationCode = getIntent().getStringExtra(KEY_VERIFICATION_CODE);
    }

    @OnClick(R.id.ok_btn)
    public void onViewClicked() {
        // Both inputs are trimmed, so leading and trailing spaces neither count toward the length
        // nor affect the match.
        String newPassword = passwordInputEt.getText().toString().trim();
        String confirmNewPassword = confirmPasswordInputEt.getText().toString().trim();

        // The checks run in this order and stop at the first failure, each showing a single toast.
        if (newPassword.isEmpty()) {
            ToastUtils.showToast(getString(R.string.input_password_empty_err));
            return;
        }
        if (confirmNewPassword.isEmpty()) {
            ToastUtils.showToast(getString(R.string.input_confirm_password_empty_err));
            return;
        }
        // Only the new password's length is checked, in the inclusive range 6 to 20. For example,
        // "abc12" (5 characters) fails, "abc123" (6) passes, and 21 characters fail. The
        // confirmation must then equal it exactly.
        if (newPassword.length() < 6 || newPassword.length() > 20) {
            ToastUtils.showToast(getString(R.string.input_password_illegal_err));
            return;
        }
        if (!newPassword.equals(confirmNewPassword)) {
            ToastUtils.showToast(getString(R.string.input_password_different_err));
            return;
        }

        presenter.resetPassword(phone, verificationCode, newPassword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }
}
