/*
 * Holds three coupon slots and totals their displayed amounts. getTotalCoupon sums the slots
 * through getCouponAmount, which turns each coupon's showAmount text into a whole number and
 * treats anything unusable as zero.
 */
package com.valvanix.tech.beans;

public class ThreeNewRegisterCouponBean {

    private CouponInfo firstCoupon;
    private CouponInfo secondCoupon;
    private CouponInfo thirdCoupon;

    /**
     * Reads the private showAmount field directly, which Java allows because CouponInfo is nested
     * in this class. A null coupon, a null amount, or text that is not a plain integer, such as
     * "5.5", "" or a value beyond the int range, gives 0 instead of an exception.
     */
    private int getCouponAmount(CouponInfo coupon) {
        if (coupon == null || coupon.showAmount == null) return 0;

        try {
            return Integer.parseInt(coupon.showAmount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Example: amounts "10" and "abc" with a null third coupon give 10 + 0 + 0 = 10. The sum uses
     * plain int addition, so very large amounts wrap around without an error.
     */
    public int getTotalCoupon() {
        int total = 0;

        total += getCouponAmount(firstCoupon);
        total += getCouponAmount(secondCoupon);
        total += getCouponAmount(thirdCoupon);

        return total;
    }


    public CouponInfo getFirstCoupon() {
        return firstCoupon;
    }


    public CouponInfo getSecondCoupon() {
        return secondCoupon;
    }

    public CouponInfo getThirdCoupon() {
        return thirdCoupon;
    }

    public void setFirstCoupon(CouponInfo firstCoupon) {
        this.firstCoupon = firstCoupon;
    }

    public void setSecondCoupon(CouponInfo secondCoupon) {
        this.secondCoupon = secondCoupon;
    }

    public void setThirdCoupon(CouponInfo thirdCoupon) {
        this.thirdCoupon = thirdCoupon;
    }

    public static class CouponInfo {
        private String couponName;
        private String showAmount;

        public String getCouponName() {
            return couponName;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }
    }
}
