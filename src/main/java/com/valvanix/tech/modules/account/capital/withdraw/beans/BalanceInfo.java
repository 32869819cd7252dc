/*
 * Holds the total balance and the withdrawable part of it; the presenter shows the withdrawable
 * amount and subtracts it from the total to get the part that cannot be withdrawn.
 */
package com.valvanix.tech.modules.account.capital.withdraw.beans;

import java.math.BigDecimal;

public class BalanceInfo {
    private BigDecimal amount;
    /**
     * Part of amount that can be withdrawn; the presenter reads both fields without a null check.
     */
    private BigDecimal amountFetchable;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getAmountFetchable() {
        return amountFetchable;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAmountFetchable(BigDecimal amountFetchable) {
        this.amountFetchable = amountFetchable;
    }
}
