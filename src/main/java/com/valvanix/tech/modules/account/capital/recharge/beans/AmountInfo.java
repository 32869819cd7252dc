/*
 * Holds one recharge amount tier as a plain mutable bean: a minimum and maximum price, the
 * recharge amount credited for it, and the display texts desc and remark. Each field has only a
 * plain getter and setter with no checks, so any of them may be null until set.
 */
package com.valvanix.tech.modules.account.capital.recharge.beans;

import java.math.BigDecimal;

public class AmountInfo {
    //描述
    private String desc;
    //最大金额
    private BigDecimal maxPrice;
    //最小金额
    private BigDecimal minPrice;
    //充值汐币
    private BigDecimal rechargeAmount;
    //备注
    private String remark;

    public String getDesc() {
        return desc;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public void setRechargeAmount(BigDecimal rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
