/*
 * Groups the types of the order flow. These are a view that shows dialogs, supplies a lifecycle
 * and a context and proceeds with an order; a presenter that decides whether to proceed; a result
 * listener; and six order kinds.
 */
package com.valvanix.tech.trade.order;

import android.content.Context;

import com.landavo.base.app.BaseContract;

public interface OrderContract {
    interface OrderListener {
        void onOrderResult(String commodityCode, OrderType type, Object data);
    }

    interface OrderView extends BaseContract.DialogView, BaseContract.LifecycleProvider {
        Context getContext();

        void proceedOrder(OrderType type, Object data);
    }

    interface OrderPresenter {
        void handleOrder(String commodityCode, OrderType type, Object data);
    }

    enum OrderType {
        CREATE_ORDER, FOLLOW_ORDER, CREATE_ORDER_USER_COUPON, CLOSE_ORDER, ORDER_SET_PROFIT_LOSS, ORDER_CANCEL_OVER_NIGHT
    }
}
