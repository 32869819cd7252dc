/*
 * A commodity quote holding id, name, description, decimal precision, the last, high, low, open
 * and previous-close prices, hot and in-trade-time flags, the next trade time, a timestamp and
 * activity details. It overrides inherited getters so that the same fields also answer under the
 * contract-level names: getContractCode gives commodityId, getContractName gives name,
 * getPriceDecimalPlace gives quoteDecimalPlace, and getLatestPrice, getHighestPrice and
 * getLowestPrice give lastPrice, highPrice and lowPrice. Each pair reads one field, so
 * setLastPrice, for example, changes both getLastPrice and getLatestPrice.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

/**
 * DESC：商品报价信息
 */

public class CommodityPriceInfo extends ContractPriceInfo{
    /**
     * 商品代码
     */
    private String commodityId;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 商品描述
     */
    private String desc;
    /**
     * 报价精度
     */
    private Integer quoteDecimalPlace;
    /**
     * 当前价
     */
    private BigDecimal lastPrice;
    /**
     * 最高价
     */
    private BigDecimal highPrice;
    /**
     * 昨收价
     */
    private BigDecimal preClosePrice;
    /**
     * 最低价
     */
    private BigDecimal lowPrice;
    /**
     * 今开价
     */
    private BigDecimal openPrice;
    /**
     * 是否热门商品
     */
    private boolean isHot;
    /**
     * 当前是否交易时间
     */
    private boolean inTradeTime;
    /**
     * 下一个交易时间
     */
    private String nextTradeTime;
    /**
     * 统计时间戳
     */
    private long now;
    /**
     * 活动类型
     */
    private String actType;
    /**
     * 活动描述
     */
    private String actDesc;

    public String getCommodityId() {
        return commodityId;
    }

    /**
     * The contract code is the commodity id, so callers keyed on contracts and callers keyed on
     * commodities see the same value.
     */
    @Override
    public String getContractCode() {
        return commodityId;
    }

    @Override
    public String getContractName() {
        return name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the boxed Integer, which is null if the precision was never set, so assigning it to
     * an int then throws a NullPointerException.
     */
    @Override
    public Integer getPriceDecimalPlace() {
        return quoteDecimalPlace;
    }

    public Integer getQuoteDecimalPlace() {
        return quoteDecimalPlace;
    }

    @Override
    public BigDecimal getLatestPrice() {
        return lastPrice;
    }

    @Override
    public BigDecimal getHighestPrice() {
        return highPrice;
    }

    @Override
    public BigDecimal getLowestPrice() {
        return lowPrice;
    }


    /**
     * Reads the same field as getLatestPrice, so both accessors always agree.
     */
    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    public BigDecimal getHighPrice() {
        return highPrice;
    }


    public BigDecimal getLowPrice() {
        return lowPrice;
    }

    @Override
    public BigDecimal getPreClosePrice() {
        return preClosePrice;
    }

    @Override
    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    @Override
    public boolean isHot() {
        return isHot;
    }

    /**
     * inTradeTime and nextTradeTime are independent fields, and nothing here keeps them consistent
     * with each other.
     */
    public boolean isInTradeTime() {
        return inTradeTime;
    }

    /**
     * The next trade time is kept as the exact string that was set, with no parsing or formatting.
     */
    public String getNextTradeTime() {
        return nextTradeTime;
    }

    /**
     * The quote timestamp is a long and reads 0 until setNow is called.
     */
    @Override
    public long getNow() {
        return now;
    }

    /**
     * The activity type and description are free strings, and nothing checks that a description
     * exists when a type is set.
     */
    @Override
    public String getActType() {
        return actType;
    }

    @Override
    public String getActDesc() {
        return actDesc;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setQuoteDecimalPlace(Integer quoteDecimalPlace) {
        this.quoteDecimalPlace = quoteDecimalPlace;
    }

    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setHighPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public void setPreClosePrice(BigDecimal preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setLowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setInTradeTime(boolean inTradeTime) {
        this.inTradeTime = inTradeTime;
    }

    public void setNextTradeTime(String nextTradeTime) {
        this.nextTradeTime = nextTradeTime;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }
}
