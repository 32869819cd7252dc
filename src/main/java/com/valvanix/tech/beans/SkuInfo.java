/*
 * Describes one purchasable or tradable SKU: its identity, price and weight, default and limit
 * profit and loss values, fees, display flags and shop data. Its only constructor sets the name
 * and prePay; every other field is filled later through setters. It holds values only, and nothing
 * here checks that limits bound the defaults or that amounts are positive.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

public class SkuInfo {

    private String skuId;
    private String commodityId;
    private String name;
    /**
     * A boxed Boolean, so it can be null, unlike display and vip below, which default to false.
     */
    private Boolean canDeliver;
    /**
     * Amounts use BigDecimal to keep exact decimal values. All of them start null unless a setter
     * or the constructor assigns them, so arithmetic on them needs a null check.
     */
    private BigDecimal price;
    private BigDecimal weight;
    /**
     * Stored as given; the class does not check that the string is a valid address.
     */
    private String iconUrl;
    private BigDecimal defaultProfit;
    private BigDecimal defaultLoss;
    /**
     * Stored separately from defaultProfit and defaultLoss; the class never checks one against the
     * other.
     */
    private BigDecimal profitLimit;
    private BigDecimal lossLimit;
    private BigDecimal commission;
    private BigDecimal discount;
    private boolean display;
    private boolean vip;
    private BigDecimal shopWeight;
    private BigDecimal prePay;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int holdDeadLine;
    /**
     * Parallel to defaultLoss and defaultProfit but set independently; no code here derives one
     * from the other.
     */
    private BigDecimal exchangeDefaultLoss;
    private BigDecimal exchangeDefaultProfit;
    private BigDecimal pointCouponRate;
    /**
     * Counts are held as BigDecimal rather than int, so fractional values can be represented and
     * int overflow does not apply.
     */
    private BigDecimal tradeNum;
    private BigDecimal followPointBack;
    private BigDecimal followActNum;
    private String shopName;

    /**
     * No no-argument constructor exists, so every SkuInfo must be created with a name and a
     * prePay. Either may be passed as null, since neither is checked.
     */
    public SkuInfo(String name, BigDecimal prePay) {
        this.name = name;
        this.prePay = prePay;
    }

    public Boolean getCanDeliver() {
        return canDeliver;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getDefaultLoss() {
        return defaultLoss;
    }

    public BigDecimal getDefaultProfit() {
        return defaultProfit;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getExchangeDefaultLoss() {
        return exchangeDefaultLoss;
    }

    public BigDecimal getExchangeDefaultProfit() {
        return exchangeDefaultProfit;
    }

    public BigDecimal getFollowActNum() {
        return followActNum;
    }

    public BigDecimal getFollowPointBack() {
        return followPointBack;
    }

    public int getHoldDeadLine() {
        return holdDeadLine;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPointCouponRate() {
        return pointCouponRate;
    }

    public BigDecimal getPrePay() {
        return prePay;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public String getShopName() {
        return shopName;
    }

    public BigDecimal getShopWeight() {
        return shopWeight;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getTradeNum() {
        return tradeNum;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * Primitive flags default to false when never set.
     */
    public boolean isDisplay() {
        return display;
    }

    public boolean isVip() {
        return vip;
    }

    public void setCanDeliver(Boolean canDeliver) {
        this.canDeliver = canDeliver;
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setDefaultLoss(BigDecimal defaultLoss) {
        this.defaultLoss = defaultLoss;
    }

    public void setDefaultProfit(BigDecimal defaultProfit) {
        this.defaultProfit = defaultProfit;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setExchangeDefaultLoss(BigDecimal exchangeDefaultLoss) {
        this.exchangeDefaultLoss = exchangeDefaultLoss;
    }

    public void setExchangeDefaultProfit(BigDecimal exchangeDefaultProfit) {
        this.exchangeDefaultProfit = exchangeDefaultProfit;
    }

    public void setFollowActNum(BigDecimal followActNum) {
        this.followActNum = followActNum;
    }

    public void setFollowPointBack(BigDecimal followPointBack) {
        this.followPointBack = followPointBack;
    }

    public void setHoldDeadLine(int holdDeadLine) {
        this.holdDeadLine = holdDeadLine;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLossLimit(BigDecimal lossLimit) {
        this.lossLimit = lossLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointCouponRate(BigDecimal pointCouponRate) {
        this.pointCouponRate = pointCouponRate;
    }

    /**
     * Replaces the value given to the constructor; nothing keeps the original.
     */
    public void setPrePay(BigDecimal prePay) {
        this.prePay = prePay;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProfitLimit(BigDecimal profitLimit) {
        this.profitLimit = profitLimit;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopWeight(BigDecimal shopWeight) {
        this.shopWeight = shopWeight;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTradeNum(BigDecimal tradeNum) {
        this.tradeNum = tradeNum;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
