/*
 * Callbacks that a coupon list view gets after loading a list or claiming a coupon, plus a refresh
 * hook for screens that can reload.
 */
package com.valvanix.tech.modules.trade.coupon.list;

import java.util.Map;

public interface CouponListContract {

    interface CouponListView {

        void onDataLoaded(boolean available, Map<String, String> couponAdviseMap);

        void onReceived(Integer couponId);

        void onReceiveFailed(Integer couponId);
    }

    interface Refreshable {
        void refresh();
    }

}
