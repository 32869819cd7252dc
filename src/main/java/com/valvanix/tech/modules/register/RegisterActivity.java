/*
 * Shows a bottom-anchored, full-width registration screen that collects phone, verification code
 * and password, checks them locally, and passes them to the register presenter, while a second
 * presenter sends the verification code. Clicks arrive through onViewClicked, which routes to
 * sendVerificationCode or attemptRegister, and both begin with the same phone validation.
 * Presenter callbacks close the screen on success, show a dialog when the account exists, or reset
 * the countdown when sending the code fails. The top image follows the app config's trade flag,
 * both at setup and whenever a trade-visibility change event arrives.
 */
package com.valvanix.tech.modules.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.account.AccountAction;
import com.valvanix.tech.account.AccountContract;
import com.valvanix.tech.account.AccountPresenter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.events.TradeHideChangeEvent;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.common.text.PhoneMasker;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.views.VerificationCodeSendView;
import com.landavo.base.widgets.dialog.AlertDialogBuilder;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View2, AccountContract.View2 {

    @Inject
    RegisterPresenter presenter;

    @Inject
    AccountPresenter verificationCodePresenter;

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.verification_code_et)
    EditText verificationCodeEt;
    @BindView(R.id.verification_code_send_view)
    VerificationCodeSendView verificationCodeSendView;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.show_password_cb)
    CheckBox showPasswordCb;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;

    public static void launch(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchoring the window to the bottom with full screen width and wrap-content height makes
        // the activity sit like a bottom sheet. The edited params only take effect because they
        // are written back with setAttributes.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenMetrics.screenWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Runs on the main thread because it changes topImg visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeHideChangeEvent(TradeHideChangeEvent event) {
        refreshTopImage();
    }

    @Override
    protected void initView() {
        // Called at setup so the image matches the current config before any change event arrives.
        refreshTopImage();

        verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer_simple);
        verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again_simple);
        UmengEventReporter.trackEvent(this, "first_register_event");
        // Toggling swaps between plain and masked text. The cursor is then moved to the end of any
        // non-empty password so typing continues after the last character.
        showPasswordCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!passwordEt.getText().toString().isEmpty()) {
                    passwordEt.setSelection(passwordEt.getText().toString().length());
                }
            }
        });

        // Only the last six characters of the agreement string become a link: for a 30-character
        // string the span covers indices 24 to 30. Tapping opens the user agreement page in the
        // in-app browser. updateDrawState sets only the color and skips the superclass, so the
        // default link underline is not drawn.
        SpannableString spannableString = new SpannableString(getString(R.string.register_agreement));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserActivity.openBrowser(ServerConfig.WebPaths.userAgreementPage, getString(R.string.user_agreement), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_main));
            }
        }, spannableString.length() - 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTv.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone, then empty code, then
     * empty password, then length. Inputs are trimmed first, so a password made only of spaces
     * counts as empty.
     */
    private void attemptRegister() {
        String phone = phoneEt.getText().toString().trim();
        if (!validatePhone(phone)) {
            return;
        }
        String verificationCode = verificationCodeEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showToast(R.string.input_verification_code_empty_err);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.input_password_empty_err);
            return;
        }
        // After trimming, the length must be 6 to 20. A 5-character password is rejected and a
        // 20-character one passes.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showToast(R.string.input_password_illegal_err);
            return;
        }
        presenter.register(phone, password, verificationCode);
    }

    /**
     * Shows an error toast and returns false for an empty phone or one that PhoneMasker rejects.
     * Callers simply stop on false.
     */
    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showErrorToast(getString(R.string.input_phone_empty_err));
            return false;
        }
        if (!PhoneMasker.isValid(phone)) {
            ToastUtils.showErrorToast(getString(R.string.input_phone_wrong_err));
            return false;
        }
        return true;
    }

    private void refreshTopImage() {
        if (AppConfigManager.getInstance().isShowTrade()) {
            topImg.setVisibility(View.VISIBLE);
        } else {
            topImg.setVisibility(View.GONE);
        }
    }

    /**
     * The countdown starts as soon as the request is issued, without waiting for a reply.
     * onCodeError resets it if sending fails.
     */
    private void sendVerificationCode() {
        String phone = phoneEt.getText().toString().trim();
        if (!validatePhone(phone)) {
            return;
        }
        verificationCodePresenter.sendCode(phone, AccountAction.REGISTER);
        verificationCodeSendView.startCountDown();
    }

    /**
     * Called by the register presenter after the token has been handed to the user manager, so
     * closing the screen is all that remains.
     */
    @Override
    public void onRegisterSuccess() {
        finish();
    }

    @Override
    public void showAccountExistDialog() {
        new AlertDialogBuilder(this)
                .setTitle(R.string.register_fail)
                .setMessage(R.string.register_trade_account_exist_tips)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onCodeError(String msg) {
        verificationCodeSendView.resetCountDown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * A single handler for the four views wired in the view binding. Each id maps to one action,
     * and any other id is ignored.
     */
    @OnClick({R.id.back_tv, R.id.verification_code_send_view, R.id.register_btn, R.id.action_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.verification_code_send_view:
                sendVerificationCode();
                break;
            case R.id.register_btn:
                attemptRegister();
                break;
            case R.id.action_service:
                AiCustomerActivity.start();
                break;
            default:
                break;
        }
    }
}
