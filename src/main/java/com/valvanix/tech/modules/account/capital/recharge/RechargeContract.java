/*
 * Declares the two interfaces the recharge screen is split into. The presenter side issues the
 * real-name query and the submit and confirm requests, and it can retry through Retryable. The
 * view side receives the amounts, banners, tips, channels, results and warnings the presenter
 * fetches, and it decides how to show them.
 */
package com.valvanix.tech.modules.account.capital.recharge;

import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.AmountInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.PayChannelInfo;
import com.valvanix.tech.modules.account.capital.recharge.beans.RechargeResultInfo;
import com.landavo.base.app.BaseContract;

import java.math.BigDecimal;
import java.util.List;

public interface RechargeContract {

    interface RechargePresenter extends BaseContract.Retryable {

        void queryRealNameSigned();

        void submitRecharge(BigDecimal amount, String channel);

        void confirmRecharge(long orderId);
    }

    interface RechargeView extends BaseContract.BaseView {

        void showAmounts(List<AmountInfo> amountInfoList);

        void showBanners(List<BannerInfo> banners);

        void showTips(String tips);

        void setRechargePopover(String params);

        void setAliPayOpenBrowser(String aliPayIsOpenBrowser);

        /**
         * otherBank is an int flag passed along with the list; the presenter in this module always
         * passes 0.
         */
        void showPayChannels(List<PayChannelInfo> payChannels, int otherBank);

        void showRechargeResult(RechargeResultInfo resultInfo);

        void showWarning(String warning);

        void onLoadFinished();

        void onRealNameStatus(Boolean status);

        void setExchangeEntryVisible(String visible);

        void showPayPopover(String payPopover);

        /**
         * Receives the same amount and channel that were submitted, so the view has the request
         * that was refused.
         */
        void showRechargeRejected(BigDecimal amount, String channel);

        void showRechargeNotice();
    }
}
