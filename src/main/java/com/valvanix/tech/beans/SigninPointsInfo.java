/*
 * Describes one sign-in reward entry: a flag, points, a day label, a level and an optional coupon
 * with its name and commodity. Entries of this type fill the list held by SignInListInfo.
 */
package com.valvanix.tech.beans;

public class SigninPointsInfo {

    /**
     * Every numeric and flag field is boxed, so each may be null when absent; callers that unbox
     * them to primitives must check for null first.
     */
    private Boolean signType;
    private Integer points;
    /**
     * Held as text, so any arithmetic on it needs parsing first.
     */
    private String signDays;
    private Integer level;
    private Long memCouponId;
    private String couponName;
    private String commodityId;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Integer getLevel() {
        return level;
    }

    public Long getMemCouponId() {
        return memCouponId;
    }

    public Integer getPoints() {
        return points;
    }

    public String getSignDays() {
        return signDays;
    }

    public Boolean getSignType() {
        return signType;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMemCouponId(Long memCouponId) {
        this.memCouponId = memCouponId;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setSignDays(String signDays) {
        this.signDays = signDays;
    }

    public void setSignType(Boolean signType) {
        this.signType = signType;
    }
}
