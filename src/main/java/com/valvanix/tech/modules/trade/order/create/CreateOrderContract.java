/*
 * Declares the two sides of the order-creation screen: a presenter that starts remote requests and
 * a view that receives their outcomes. Each presenter request has matching view callbacks: coupon
 * loading ends in showCoupons or onCouponsError, price-offset loading in showPriceOffset or
 * onPriceOffsetError. The three order kinds (market, resting and follow) each have their own
 * success callback. showNotEnoughBalance is a shared outcome for any of the order requests.
 */
package com.valvanix.tech.modules.trade.order.create;

import com.valvanix.tech.beans.CreateOrderFlagInfo;
import com.valvanix.tech.beans.FollowRateInfo;
import com.valvanix.tech.beans.OrderSuccessInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.CreateFollowOrderInfo;
import com.valvanix.tech.modules.trade.beans.CreateOrderInfo;
import com.valvanix.tech.modules.trade.beans.CreateRestingOrderInfo;
import com.landavo.base.app.BaseContract;

import java.math.BigDecimal;
import java.util.List;

public interface CreateOrderContract {
    /**
     * Besides the screen callbacks, the view must supply dialog handling and a lifecycle source,
     * through the two base contracts it extends.
     */
    interface View2 extends BaseContract.DialogView, BaseContract.LifecycleProvider {
        void showFollowRates(List<FollowRateInfo> list);

        void showNotEnoughBalance();

        void showCoupons(List<CouponInfo> list);

        void showPriceOffset(BigDecimal range);

        void onPriceOffsetError();

        void onRestingOrderSuccess();

        /**
         * Receives the server's result for a follow order, kept apart from onOrderSuccess so the
         * screen can treat the two order kinds differently.
         */
        void onFollowOrderSuccess(OrderSuccessInfo returnInfoOrderSuccessInfo);

        void onOrderSuccess(OrderSuccessInfo orderSuccessInfo);

        void onCouponsError();

        void showOrderFlag(CreateOrderFlagInfo info);
    }

    interface Presenter {
        void loadFollowRates();

        /**
         * Expected to end in exactly one of onOrderSuccess, showNotEnoughBalance or an error
         * message shown by the presenter.
         */
        void createOrder(CreateOrderInfo info);

        void loadCoupons(String commodityId);

        void fetchPriceOffset(String commodityId);

        void createRestingOrder(CreateRestingOrderInfo info);

        void createFollowOrder(CreateFollowOrderInfo info);

        void loadOrderFlag();
    }

}
