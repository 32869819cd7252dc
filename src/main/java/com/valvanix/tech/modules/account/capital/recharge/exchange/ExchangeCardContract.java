/*
 * Pairs the presenter and view interfaces for the exchange-card screen. Presenter methods carry
 * user actions such as loading banks, sending a code, submitting details, verifying a scanned card
 * and releasing a card by flow id. View methods are the callbacks that put results back on screen.
 */
package com.valvanix.tech.modules.account.capital.recharge.exchange;

import com.valvanix.tech.beans.BankCardVerifyInfo;
import com.valvanix.tech.beans.BankInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RechargeResultInfo;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface ExchangeCardContract {
    interface ExchangePresenterContract extends BaseContract.Retryable {
        void loadBankList();

        void sendVerifyCode();

        /**
         * bankId is a primitive int, so callers holding an Integer must check it for null first.
         */
        void submitRealName(String realName, String bankCardNum, String idNum, int bankId, String phone, String code);

        void verifyBankCard(String bankCard);

        /**
         * flowId is the value that RechargeResultInfo.getFlowId() returns for the current
         * recharge.
         */
        void unbindCard(long flowId);
    }

    interface ExchangeViewContract extends BaseContract.BaseView {
        void showTips(String tips);

        void recharge();

        void showBankCardInfo(BankCardVerifyInfo bankCardVerifyInfo,String bankCardNum);

        void showRechargeResult(RechargeResultInfo rechargeResultInfo);

        void hideLoading();

        void showBankList(List<BankInfo> banks);

        void onSendCodeFailed(String message);
    }
}
