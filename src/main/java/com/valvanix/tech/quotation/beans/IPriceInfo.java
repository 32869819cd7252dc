/*
 * Read interface for one contract's quote: the raw prices and decimal places, the derived change,
 * rate and amplitude with their display strings, a rise flag, and descriptive text fields.
 * AbPriceInfo supplies the derived members, and subclasses such as PriceInfo supply the raw ones.
 */
package com.valvanix.tech.quotation.beans;

import java.math.BigDecimal;

public interface IPriceInfo {
    long getNow();
    String getContractCode();
    BigDecimal getLatestPrice();
    BigDecimal getHighestPrice();
    BigDecimal getLowestPrice();
    BigDecimal getOpenPrice();
    BigDecimal getPreClosePrice();
    Integer getPriceDecimalPlace();
    BigDecimal getAmplitude();
    BigDecimal getChangeAmount();
    String getChangeAmountDisplay();
    BigDecimal getChangeRate();
    String getChangeRateDisplay();
    String getHighestPriceDisplay();
    String getLatestPriceDisplay();
    String getLowestPriceDisplay();
    String getOpenPriceDisplay();
    String getPreClosePriceDisplay();
    boolean isRise();
    String getDesc();
    String getActDesc();
    String getActType();
    boolean isHot();
}
