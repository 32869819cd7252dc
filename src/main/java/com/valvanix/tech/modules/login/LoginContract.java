/*
 * Declares the callbacks a login screen offers and the login and registration requests its
 * presenter accepts.
 */
package com.valvanix.tech.modules.login;

import com.landavo.base.app.BaseContract;

public interface LoginContract {

  /**
   * Called by the presenter when a request ends; it extends the base view contract.
   */
  interface View2 extends BaseContract.BaseView {

    void onLoginSuccess();

    void onRegisterSuccess();

    void onRegisterFailed();

    void onAccountNotFound();
  }

  /**
   * Each method starts an asynchronous request whose outcome comes back through View2.
   */
  interface Presenter {
    void fetchStartAppInfo();

    void loginByPassword(String phone, String password);

    void loginByVerificationCode(String phone, String code);

    void registerByPassword(String phone, String password, String verificationCode, String inviteCode);

    void registerByVerificationCode(String phone, String code, String inviteCode);
  }

}
