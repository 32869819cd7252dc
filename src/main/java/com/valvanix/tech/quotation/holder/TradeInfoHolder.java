/*
 * Carries one TradeInfo reference, assigned in the constructor without a null check and returned
 * as is by getTradeInfo.
 */
package com.valvanix.tech.quotation.holder;

import com.valvanix.tech.quotation.beans.TradeInfo;

public class TradeInfoHolder {
    private TradeInfo tradeInfo;

    public TradeInfoHolder(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public TradeInfo getTradeInfo() {
        return tradeInfo;
    }
}
