package com.valvanix.tech.session;

import com.valvanix.tech.modules.trade.beans.CouponInfo;

import java.util.List;

/**
 * The user's coupons as the order, quotation and user screens read them. They are the coupons
 * UserManager keeps for the session (refreshed at login and here), so there is one copy only.
 */
public class CouponManager {

    private static volatile CouponManager instance;

    private CouponManager() {
    }

    public static CouponManager getInstance() {
        if (instance == null) {
            synchronized (CouponManager.class) {
                if (instance == null) {
                    instance = new CouponManager();
                }
            }
        }
        return instance;
    }

    /**
     * Requests the coupons again (logged in only); UserManager stores them when they arrive.
     */
    public void fetchCoupons() {
        UserManager.getInstance().refreshCoupons();
    }

    /**
     * The last loaded coupons, or null when none were loaded in this session.
     */
    public List<CouponInfo> getCoupons() {
        return UserManager.getInstance().getCoupons();
    }
}
