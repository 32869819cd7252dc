/*
 * Maps a quote with its own field names onto the ContractPriceInfo accessors, so code written
 * against the parent can read this quote without knowing its layout. Several overrides read the
 * same field as a same-class getter: getContractCode and getCode both return code, getLatestPrice
 * returns lastPrice, getHighestPrice and getLowestPrice return highPrice and lowPrice, and
 * getPriceDecimalPlace returns quoteDecimalPlace. Setters exist only under this class's own names,
 * so setting lastPrice changes what both getLastPrice and getLatestPrice return.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

public class HtContractPriceInfo extends ContractPriceInfo {

    private String code;
    private String name;
    /**
     * Stored as a raw long and returned unchanged by getNow; it is 0 until setNow is called.
     */
    private long now;
    private BigDecimal lastPrice;
    private BigDecimal openPrice;
    private BigDecimal preClosePrice;
    private BigDecimal highPrice;
    private BigDecimal lowPrice;
    /**
     * A nullable Integer; a caller that unboxes getPriceDecimalPlace() into an int throws
     * NullPointerException if it was never set.
     */
    private Integer quoteDecimalPlace;
    /**
     * channel and channelName have no counterpart among the overridden accessors and are reachable
     * only through their own getters.
     */
    private String channel;
    private String channelName;

    /**
     * This quote carries no activity, description or hot data, so these overrides return fixed
     * empty strings and isHot returns false.
     */
    @Override
    public String getActDesc() {
        return "";
    }

    @Override
    public String getActType() {
        return "";
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getContractCode() {
        return code;
    }

    @Override
    public String getContractName() {
        return name;
    }

    @Override
    public String getDesc() {
        return "";
    }

    public BigDecimal getHighPrice() {
        return highPrice;
    }

    @Override
    public BigDecimal getHighestPrice() {
        return highPrice;
    }

    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    @Override
    public BigDecimal getLatestPrice() {
        return lastPrice;
    }

    public BigDecimal getLowPrice() {
        return lowPrice;
    }

    @Override
    public BigDecimal getLowestPrice() {
        return lowPrice;
    }

    @Override
    public boolean isHot() {
        return false;
    }

    public String getName() {
        return name;
    }

    @Override
    public long getNow() {
        return now;
    }

    @Override
    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    @Override
    public BigDecimal getPreClosePrice() {
        return preClosePrice;
    }

    @Override
    public Integer getPriceDecimalPlace() {
        return quoteDecimalPlace;
    }

    public Integer getQuoteDecimalPlace() {
        return quoteDecimalPlace;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHighPrice(BigDecimal highPrice) {
        this.highPrice = highPrice;
    }

    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLowPrice(BigDecimal lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setPreClosePrice(BigDecimal preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setQuoteDecimalPlace(Integer quoteDecimalPlace) {
        this.quoteDecimalPlace = quoteDecimalPlace;
    }
}
