/*
 * Holds four default limits: lower limits for cash loss and cash profit, and upper limits for
 * coupon loss and coupon profit. All four are Strings, so any numeric use needs parsing by the
 * caller, and a null or non-numeric value is stored without any check.
 */
package com.valvanix.tech.beans;

public class DefaultPointLimitInfo {
    private String cashLossLowerLimit;
    private String cashProfitLowerLimit;
    private String couponLossUpLimit;
    private String couponProfitUpLimit;

    public String getCashLossLowerLimit() {
        return cashLossLowerLimit;
    }

    public String getCashProfitLowerLimit() {
        return cashProfitLowerLimit;
    }

    public String getCouponLossUpLimit() {
        return couponLossUpLimit;
    }

    public String getCouponProfitUpLimit() {
        return couponProfitUpLimit;
    }

    public void setCashLossLowerLimit(String cashLossLowerLimit) {
        this.cashLossLowerLimit = cashLossLowerLimit;
    }

    public void setCashProfitLowerLimit(String cashProfitLowerLimit) {
        this.cashProfitLowerLimit = cashProfitLowerLimit;
    }

    public void setCouponLossUpLimit(String couponLossUpLimit) {
        this.couponLossUpLimit = couponLossUpLimit;
    }

    public void setCouponProfitUpLimit(String couponProfitUpLimit) {
        this.couponProfitUpLimit = couponProfitUpLimit;
    }
}
