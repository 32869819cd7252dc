/*
 * Trade message with public fields that QuoteSocketManager parses from the trade-info topic and
 * posts inside a TradeInfoHolder.
 */
package com.valvanix.tech.quotation.beans;

import java.math.BigDecimal;

public class TradeInfo {

    public String displayName;
    public String nickname;
    public int num;
    public BigDecimal prepay;
    public String skuId;
    public int openDirector;
}
