/*
 * Quote body that QuoteSocketManager parses from the latest-quotation topic. Each raw value is
 * stored in a short field and exposed both through a plain getter and through the matching
 * IPriceInfo getter, which AbPriceInfo's derived values read. The descriptive members return empty
 * text, and isHot returns false.
 */
package com.valvanix.tech.quotation.beans;

import java.math.BigDecimal;

public class PriceInfo extends AbPriceInfo {
    /**
     * dp backs getPriceDecimalPlace, where null leaves prices unrounded; hi, lo, op, pc and la
     * back the highest, lowest, open, previous-close and latest price getters, and id backs
     * getContractCode.
     */
    private Integer dp;
    private BigDecimal hi;
    private String id;
    private BigDecimal la;
    private BigDecimal lo;
    private long now;
    private BigDecimal op;
    private BigDecimal pc;

    @Override
    public String getContractCode() {
        return id;
    }

    public Integer getDp() {
        return dp;
    }

    public BigDecimal getHi() {
        return hi;
    }

    @Override
    public BigDecimal getHighestPrice() {
        return hi;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getLa() {
        return la;
    }

    @Override
    public BigDecimal getLatestPrice() {
        return la;
    }

    public BigDecimal getLo() {
        return lo;
    }

    @Override
    public BigDecimal getLowestPrice() {
        return lo;
    }

    @Override
    public long getNow() {
        return now;
    }

    public BigDecimal getOp() {
        return op;
    }

    @Override
    public BigDecimal getOpenPrice() {
        return op;
    }

    public BigDecimal getPc() {
        return pc;
    }

    @Override
    public BigDecimal getPreClosePrice() {
        return pc;
    }

    @Override
    public Integer getPriceDecimalPlace() {
        return dp;
    }

    /**
     * The setters do not clear AbPriceInfo's stored derived values, so every price must be set
     * before the first derived getter is called.
     */
    public void setDp(Integer decimalPlaces) {
        this.dp = decimalPlaces;
    }

    public void setHi(BigDecimal high) {
        this.hi = high;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLa(BigDecimal latest) {
        this.la = latest;
    }

    public void setLo(BigDecimal low) {
        this.lo = low;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setOp(BigDecimal open) {
        this.op = open;
    }

    public void setPc(BigDecimal preClose) {
        this.pc = preClose;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getActDesc() {
        return "";
    }

    @Override
    public String getActType() {
        return "";
    }

    @Override
    public boolean isHot() {
        return false;
    }
}
