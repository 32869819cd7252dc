/*
 * Single callback that a coupon row calls when its use button is accepted.
 */
package com.valvanix.tech.modules.trade.coupon;

import com.valvanix.tech.modules.trade.beans.CouponInfo;

public interface CouponUseListener {
    void useCoupon(CouponInfo couponInfo);
}
