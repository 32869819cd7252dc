/*
 * Holds extra flags for order creation: whether a top-up buff or an add-to-position buff applies,
 * plus a profit amount and a loss amount, each paired with a source string.
 */
package com.valvanix.tech.beans;

/**
 * DESC：创建订单附加信息对象
 */
public class CreateOrderFlagInfo {
    /**
     * 补仓
     */
    private boolean indemnityBuff;
    /**
     * 加仓
     */
    private boolean doublingBuff;

    /**
     * The money fields are boxed Integers, so they stay null until set, while the two booleans
     * default to false; unboxing a null amount throws.
     */
    private Integer profitMoney;
    /**
     * Each source string is stored independently of its amount, and nothing ties profitSource to
     * profitMoney being set.
     */
    private String profitSource;
    private Integer lossMoney;
    private String lossSource;

    public boolean isDoublingBuff() {
        return doublingBuff;
    }

    public boolean isIndemnityBuff() {
        return indemnityBuff;
    }

    public Integer getLossMoney() {
        return lossMoney;
    }

    public String getLossSource() {
        return lossSource;
    }

    public Integer getProfitMoney() {
        return profitMoney;
    }

    public String getProfitSource() {
        return profitSource;
    }

    public void setDoublingBuff(boolean doublingBuff) {
        this.doublingBuff = doublingBuff;
    }

    public void setIndemnityBuff(boolean indemnityBuff) {
        this.indemnityBuff = indemnityBuff;
    }

    public void setLossMoney(Integer lossMoney) {
        this.lossMoney = lossMoney;
    }

    public void setLossSource(String lossSource) {
        this.lossSource = lossSource;
    }

    public void setProfitMoney(Integer profitMoney) {
        this.profitMoney = profitMoney;
    }

    public void setProfitSource(String profitSource) {
        this.profitSource = profitSource;
    }
}
