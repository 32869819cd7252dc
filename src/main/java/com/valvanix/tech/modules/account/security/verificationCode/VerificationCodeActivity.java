/*
 * Runs the screen that sends a code to the phone number passed in the launching Intent and checks
 * the code the user enters, for registration, code login or password reset. initView reads the
 * extras and maps verifyType to an AccountAction scene and a button label. initData then sends the
 * first code through AccountPresenter and starts the resend countdown. A complete entry or a tap
 * on next runs verifyCode, which sends register and login to LoginPresenter and reset to
 * VerificationCodePresenter. A successful reset check opens ResetPasswordActivity.
 * sendVerificationCode reads scene, so it depends on initView having set scene first.
 */
package com.valvanix.tech.modules.account.security.verificationCode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galenleo.widgets.CodeInputView;
import com.valvanix.tech.R;
import com.valvanix.tech.verifycode.VerifyCodeType;
import com.valvanix.tech.account.AccountAction;
import com.valvanix.tech.account.AccountContract;
import com.valvanix.tech.account.AccountPresenter;
import com.valvanix.tech.modules.account.security.password.login.ResetPasswordActivity;
import com.valvanix.tech.modules.login.LoginContract;
import com.valvanix.tech.modules.login.LoginPresenter;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.views.VerificationCodeSendView;
import com.landavo.base.widgets.ConfirmDialog;

import javax.inject.Inject;

public class VerificationCodeActivity extends BaseActivity implements VerificationCodeContract.VerifyView, AccountContract.View2, LoginContract.View2 {

    /**
     * Extra keys that start writes and initView reads.
     */
    public static final String KEY_PHONE = "key_phone";
    public static final String KEY_VERIFY_TYPE = "key_verify_type";

    /**
     * presenter is used only for reset-password checks, sender only for sending codes, and
     * loginPresenter for register and login by code.
     */
    @Inject
    VerificationCodePresenter presenter;
    @Inject
    AccountPresenter sender;
    @Inject
    LoginPresenter loginPresenter;

    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.verification_code_input_view)
    CodeInputView verificationCodeInputView;
    @BindView(R.id.verification_code_send_view)
    VerificationCodeSendView verificationCodeSendView;
    @BindView(R.id.next_btn)
    Button nextBtn;

    /**
     * These are filled once in initView and read by every later send or verify call.
     */
    private String phone;
    private VerifyCodeType verifyType;
    /**
     * scene is the AccountAction that matches verifyType and is passed to sendCode and verify. It
     * stays null when verifyType matches none of the three cases.
     */
    private AccountAction scene;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initView() {
        setTitle(R.string.verification_code_verify);
        phone = getIntent().getStringExtra(KEY_PHONE);
        // The extra is read as Serializable because start stores the enum that way.
        verifyType = (VerifyCodeType) getIntent().getSerializableExtra(KEY_VERIFY_TYPE);
        // The phone number fills the placeholder in the tip string.
        tipsTv.setText(getString(R.string.verification_code_verify_tips, phone));
        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again);
        // For example, a screen started with RESET_PASSWORD gets scene
        // AccountAction.RESET_PASSWORD and the next-step label on the button.
        switch (verifyType) {
            case VERIFICATION_CODE_REGISTER:
                scene = AccountAction.REGISTER;
                nextBtn.setText(R.string.register_and_login);
                break;
            case VERIFICATION_CODE_LOGIN:
                scene = AccountAction.LOGIN;
                nextBtn.setText(R.string.login);
                break;
            case RESET_PASSWORD:
                scene = AccountAction.RESET_PASSWORD;
                nextBtn.setText(R.string.next_step);
                break;
        }
        // This submits only when isComplete() on the input view returns true. verifyCode still runs
        // its own length check.
        verificationCodeInputView.setListener(new CodeInputView.Listener() {
            @Override
            public void onComplete(String code) {
                if (verificationCodeInputView.isComplete()) {
                    verifyCode();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Opening the screen sends one code and starts the countdown at once.
        sendVerificationCode();
    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onCodeError(String msg) {
        // Stops the countdown that sendVerificationCode started, once an error is reported for the
        // code.
        verificationCodeSendView.stopTimer();
    }

    @Override
    public void onVerifySuccess(String code) {
        // Only the reset path calls presenter.verify, whose success lands here. The checked code
        // and the phone go to ResetPasswordActivity, and finish removes this screen from the back
        // stack.
        if (verifyType == VerifyCodeType.RESET_PASSWORD) {
            ResetPasswordActivity.start(this, phone, code);
            finish();
        }
    }

    @Override
    public void onAccountNotFound() {
        // The dialog has only a cancel button, and this screen stays open afterwards.
        new ConfirmDialog.AlertDialogBuilder(this)
                .setTitle(R.string.register_fail)
                .setMessage(R.string.register_trade_account_exist_tips)
                .setNegativeButton(R.string.cancel, (di, i) -> di.dismiss())
                .show();
    }

    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public void onRegisterFailed() {

    }

    @Override
    public void onLoginSuccess() {
        // A successful code login closes this screen.
        finish();
    }

    private void verifyCode() {
        String code = verificationCodeInputView.getText();
        // a complete code has at least six characters
        if (TextUtils.isEmpty(code) || code.length() < 6) {
            ToastUtils.showRes(R.string.verify_code_input_tips);
            return;
        }
        // Register and login share one login-by-code call, and only reset uses the verify endpoint
        // with scene.
        switch (verifyType) {
            case VERIFICATION_CODE_REGISTER:
            case VERIFICATION_CODE_LOGIN:
                loginPresenter.loginByVerificationCode(phone, code);
                break;
            case RESET_PASSWORD:
                presenter.verify(phone, code, scene);
                break;
        }
    }

    private void sendVerificationCode() {
        // The timer starts whether or not the send succeeds. onCodeError is what stops it.
        sender.sendCode(phone, scene);
        verificationCodeSendView.startTimer();
    }

    /**
     * Callers must supply both extras, because initView reads both without a fallback.
     */
    public static void start(Context context, String phone, VerifyCodeType type) {
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        intent.putExtra(KEY_PHONE, phone);
        intent.putExtra(KEY_VERIFY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Both bound views land here: the send view sends a new code and restarts the timer, and next
     * runs the same check as a completed input.
     */
    @OnClick({R.id.verification_code_send_view, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verification_code_send_view:
                sendVerificationCode();
                break;
            case R.id.next_btn:
                verifyCode();
                break;
        }
    }
}
