package com.valvanix.tech.events;

/**
 * Posted when configuration changes whether trading is visible.
 */
public class TradeVisibleChangeEvent {

    private final boolean tradeVisible;

    public TradeVisibleChangeEvent(boolean tradeVisible) {
        this.tradeVisible = tradeVisible;
    }

    public boolean isTradeVisible() {
        return tradeVisible;
    }
}
