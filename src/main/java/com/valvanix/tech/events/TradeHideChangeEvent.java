package com.valvanix.tech.events;

/**
 * Posted when configuration shows or hides trading.
 */
public class TradeHideChangeEvent {

    private final boolean showTrade;

    public TradeHideChangeEvent(boolean showTrade) {
        this.showTrade = showTrade;
    }

    public boolean isShowTrade() {
        return showTrade;
    }
}
