/*
 * Pairs a verification-code presenter with a lifecycle-aware view that is told whether the code
 * was sent or why it failed.
 */
package com.valvanix.tech.account;

import com.landavo.base.app.BaseContract;

public interface AccountContract {

    interface View2 extends BaseContract.LifecycleProvider {
        void onCodeSent();

        void onCodeError(String error);
    }

    interface Presenter {
        void sendCode(String mobile, AccountAction action);
    }

}
