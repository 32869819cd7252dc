/*
 * Pairs a commodity id with a flag saying whether it is in trading time; the flag defaults to
 * false until set, and neither field is checked.
 */
package com.valvanix.tech.beans;

public class MarketStatus {

    private String commodityId;
    private boolean inTradeTime;

    public String getCommodityId() {
        return commodityId;
    }

    public boolean isInTradeTime() {
        return inTradeTime;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setInTradeTime(boolean inTradeTime) {
        this.inTradeTime = inTradeTime;
    }
}
