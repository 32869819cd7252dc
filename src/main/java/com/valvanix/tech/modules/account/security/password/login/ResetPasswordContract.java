/*
 * Contract for the password reset. The presenter side takes the phone, verification code and new
 * password; the view side is told when the reset succeeds.
 */
package com.valvanix.tech.modules.account.security.password.login;

import com.landavo.base.app.BaseContract;

/**
 * 重置密码 - contract
 */
public interface ResetPasswordContract {
    interface Presenter {

        void resetPassword(String phone, String verificationCode, String newPassword);
    }

    interface View2 extends BaseContract.BaseView {
        void onResetSuccess();
    }
}
