package com.valvanix.tech.modules.account.capital.withdraw.beans;

import java.math.BigDecimal;

/**
 * The fee a withdrawal of the asked amount costs.
 */
public class WithdrawFeeInfo {

    private BigDecimal fee;

    public BigDecimal getFee() {
        return fee;
    }
}
