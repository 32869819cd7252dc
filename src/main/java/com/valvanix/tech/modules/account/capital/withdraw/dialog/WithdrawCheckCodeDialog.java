/*
 * Collects a verification code for a withdrawal and hands it back to whoever opened the dialog.
 * showCheckCodeDialog stores the caller's Callback in a static field and shows a new instance. On
 * setup the injected AccountPresenter is asked to send a code to the current user's mobile number,
 * and the send view starts its countdown. OK passes the trimmed entered code to the Callback,
 * cancel only dismisses, and onDestroy clears the stored callback. Back key, outside taps and
 * cancel are all disabled, so the buttons are the only way to close it.
 */
package com.valvanix.tech.modules.account.capital.withdraw.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.account.AccountAction;
import com.valvanix.tech.account.AccountContract;
import com.valvanix.tech.account.AccountPresenter;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.common.util.ToastUtil;
import com.landavo.base.views.VerificationCodeSendView;

import javax.inject.Inject;

public class WithdrawCheckCodeDialog extends BaseDialogFragment implements AccountContract.View2 {
  @BindView(R.id.cellphone_tv)
  TextView cellPhoneTv;
  @BindView(R.id.verification_code_send_view)
  VerificationCodeSendView verificationCodeSendView;
  @BindView(R.id.verification_code_et)
  EditText verificationCodeEt;

  @Inject
  AccountPresenter presenter;

  private User user;

  /**
   * Runs once when the views are set up and again on each tap of the send view, so every request
   * also restarts the countdown.
   */
  private void resendVerificationCode() {
    presenter.sendCode(user.getMobile(), AccountAction.WITHDRAW);
    verificationCodeSendView.startCountdown();
  }

  /**
   * Static, so only one callback is held at a time: a second showCheckCodeDialog replaces the
   * first, and onDestroy of any instance clears it for all.
   */
  private static Callback callback;

  public static void showCheckCodeDialog(FragmentManager fragmentManager, Callback callback) {
    WithdrawCheckCodeDialog.callback = callback;
    WithdrawCheckCodeDialog dialog = new WithdrawCheckCodeDialog();
    dialog.show(fragmentManager, WithdrawCheckCodeDialog.class.getName());
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    callback = null;
  }

  @OnClick({R.id.ok_btn, R.id.ok_cancel, R.id.verification_code_send_view})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ok_btn:
          // If the callback has already been cleared, OK does nothing at all, not even dismiss.
          if (callback != null) {
            String code = verificationCodeEt.getText().toString().trim();
            if (code.isEmpty()) {
              ToastUtil.show("");
            } else {
              // The dialog is dismissed before onConfirm runs, so the callback sees it already
              // closing.
              dismiss();
              callback.onConfirm(code);
            }
          }
        break;
      case R.id.ok_cancel:
        dismiss();
        break;
      case R.id.verification_code_send_view:
        resendVerificationCode();
        break;
    }
  }

  @Override
  public void onCodeSent() {

  }

  @Override
  public void onCodeError(String error) {

  }

  public interface Callback {
    void onConfirm(String verificationCode);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_withdraw_check_code;
  }

  @Override
  protected void initViews() {
    resendVerificationCode();
  }

  @Override
  protected void initData() {
    // When there is no user or no mobile number, the tip text is left as the layout defines it.
    user = UserManager.getInstance().getUser();
    if (user != null && user.getMobile() != null) {
      cellPhoneTv.setText(getString(R.string.verification_code_verify_tips, user.getMobile()));
    }
    // Gives the send view its string resources for the running timer and for the send-again label.
    verificationCodeSendView.setTimerStrResId(R.string.send_verification_code_timer);
    verificationCodeSendView.setSendAgainStrResId(R.string.send_verification_code_again);

    // Together with the key listener below, this leaves only the OK and cancel buttons able to
    // close the dialog.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);

    // Consume the back key so the dialog can only be closed through its buttons
    getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
  }
}
