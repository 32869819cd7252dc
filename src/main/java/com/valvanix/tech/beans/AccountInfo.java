/*
 * Holds three monetary amounts for an account: total funds, a late fee and the trade margin. Each
 * is a BigDecimal with a plain getter and setter, and nothing here checks or relates them.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

public class AccountInfo {
    /**
     * 账户总资金
     */
    private BigDecimal amount;
    /**
     * 延迟费
     */
    private BigDecimal holdLateFee;
    /**
     * 交易保证金
     */
    private BigDecimal tradeMargin;

    /**
     * Returns the stored reference, which is null until setAmount is called because no field has a
     * default.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getHoldLateFee() {
        return holdLateFee;
    }

    public BigDecimal getTradeMargin() {
        return tradeMargin;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setHoldLateFee(BigDecimal holdLateFee) {
        this.holdLateFee = holdLateFee;
    }

    public void setTradeMargin(BigDecimal tradeMargin) {
        this.tradeMargin = tradeMargin;
    }
}
