/*
 * Holds one TradeInfo given at construction and returns it unchanged from its getter.
 */
package app.quotation.holder;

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
