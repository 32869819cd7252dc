package com.valvanix.tech.events;

import com.valvanix.tech.modules.trade.beans.CouponInfo;

import java.util.List;

/**
 * Posted with the coupon list the home page has just loaded.
 */
public class CouponListEvent {

    private final List<CouponInfo> coupons;

    public CouponListEvent(List<CouponInfo> coupons) {
        this.coupons = coupons;
    }

    public List<CouponInfo> getCoupons() {
        return coupons;
    }
}
