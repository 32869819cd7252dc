/*
 * Declares the verify step: a presenter checks a phone and code for an AccountAction, and the view
 * is told the code on success.
 */
package com.valvanix.tech.modules.account.security.verificationCode;

import com.valvanix.tech.account.AccountAction;
import com.landavo.base.app.BaseContract;

public interface VerificationCodeContract {

    interface VerifyPresenter {
        void verify(String phone, String code, AccountAction action);
    }

    interface VerifyView extends BaseContract.BaseView {
        void onVerifySuccess(String code);
    }
}
