/*
 * Pairs a view and a presenter for a quotation screen. The view shows contract prices, follow
 * rates, coupons and guessed commodities, and the presenter adds a guess-display check and a guess
 * loader to the retry action it inherits from the base contract.
 */
package com.valvanix.tech.modules.main.quotation;

import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.GuessCommodityInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface NewQuotationContract {

    interface View2 extends BaseContract.BaseView {

        void showContractPrices(List<? extends ContractPriceInfo> list);

        void showFollowRates(List<FollowRateInfo> list);

        void showCoupons(List<CouponInfo> list);

        void showGuessCommodities(List<GuessCommodityInfo> list);
    }

    interface Presenter extends BaseContract.Retryable {
        void checkShowGuess();

        void loadGuessCommodities();
    }
}
