/*
 * Declares two nested interfaces for real-name authentication. View2 lists the requests: submit,
 * bank list, verification code, card binding and card check, plus retry inherited from Retryable.
 * Presenter lists the callbacks that hand their results and errors back to the screen.
 */
package com.valvanix.tech.modules.account.realname.authentication;

import com.valvanix.tech.beans.BankCardVerifyInfo;
import com.valvanix.tech.beans.BankInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface RealNameAuthenticationContract {

    interface View2 extends BaseContract.Retryable{

        void submitAuthentication();

        void loadBankList();

        void sendVerifyCode();

        void bindBankCard(RealNameInfo realNameInfo, int bankId, String verifyCode);

        /**
         * In the shown implementation, resume only decides whether a failed check is shown as a
         * toast.
         */
        void verifyBankCard(boolean resume, String bankCode);
    }

    interface Presenter extends BaseContract.BaseView {

        void onAuthenticationSuccess();

        void onSubmitSuccess();

        void onCodeSent();

        void onCodeError(String msg);

        void showBankList(List<BankInfo> data);

        void showRealNameTips(String realNameTips);

        void showBankCardVerifyInfo(BankCardVerifyInfo bankCardVerifyInfo, String bankCode);
    }

}
