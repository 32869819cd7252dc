/*
 * Declares the presenter and view interfaces for the coupon flow. The presenter requests follow
 * rates, commodity prices and order creation, and the view receives each result through the
 * matching show method.
 */
package com.valvanix.tech.modules.activites.coupon;

import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.OrderSuccessInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderInfo;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface CouponContract {

    /**
     * Each method starts an asynchronous request and returns at once; results come back through
     * the view's show methods.
     */
    interface Presenter {
        void loadFollowRates();

        void createOrder(CreateOrderInfo createOrderInfo);

        void loadCommodityPrices();
    }

    /**
     * Adds three result callbacks to the base view.
     */
    interface View2 extends BaseContract.BaseView {
        void showFollowRates(List<FollowRateInfo> followRateInfos);

        void showOrderSuccess(OrderSuccessInfo orderSuccessInfo);

        void showCommodityPrices(List<? extends ContractPriceInfo> list);
    }
}
