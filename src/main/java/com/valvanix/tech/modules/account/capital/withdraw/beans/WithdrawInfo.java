/*
 * Pairs an amount with a pay-way type as one value pushed through the presenter's fee subject; a
 * null field or a zero amount yields a zero fee without a request.
 */
package com.valvanix.tech.modules.account.capital.withdraw.beans;

import java.math.BigDecimal;

public class WithdrawInfo {
    private BigDecimal amount;
    private String payWayType;

    public WithdrawInfo(BigDecimal amount, String payWayType) {
        this.amount = amount;
        this.payWayType = payWayType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getPayWayType() {
        return payWayType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setPayWayType(String payWayType) {
        this.payWayType = payWayType;
    }
}
