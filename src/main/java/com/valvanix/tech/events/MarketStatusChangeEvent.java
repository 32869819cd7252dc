/*
 * Immutable event holding one commodity id and that commodity's new trading-time flag, both fixed
 * in the constructor.
 */
package com.valvanix.tech.events;

/**
 * Posted by MarketStatusManager when a commodity's trading-time flag changes.
 */
public class MarketStatusChangeEvent {

    private final String commodityId;
    private final boolean inTradeTime;

    /**
     * Neither argument is checked, so a null commodity id reaches subscribers as given.
     */
    public MarketStatusChangeEvent(String commodityId, boolean inTradeTime) {
        this.commodityId = commodityId;
        this.inTradeTime = inTradeTime;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public boolean isInTradeTime() {
        return inTradeTime;
    }
}
