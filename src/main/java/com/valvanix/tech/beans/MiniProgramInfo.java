/*
 * Holds an order id and an amount.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;
import java.math.BigInteger;

public class MiniProgramInfo {

    private String orderid;
    private BigDecimal amount;

    /**
     * Replaces a null amount with zero at scale 0 and stores it, so this getter never returns
     * null, even after setAmount(null).
     */
    public BigDecimal getAmount() {
        if(amount == null){
            amount = new BigDecimal(BigInteger.ZERO);
        }
        return amount;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }


}
