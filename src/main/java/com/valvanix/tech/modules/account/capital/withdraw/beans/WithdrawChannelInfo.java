/*
 * Describes one withdrawal channel: display name, optional card number, channel type, pay-way
 * type, remark and amount limits. The presenter drops entries whose channel type is null, and the
 * adapter shows the name plus the last four characters of the card number.
 */
package com.valvanix.tech.modules.account.capital.withdraw.beans;

import com.valvanix.tech.modules.account.capital.withdraw.channel.WithdrawChannel;

import java.math.BigDecimal;

public class WithdrawChannelInfo {
    /**
     * Null or empty hides the number in the card list.
     */
    private String cardNo;
    /**
     * Entries where this is null are removed by the presenter before display.
     */
    private WithdrawChannel channelType;
    private BigDecimal lowerLimit;
    private String name;
    private String payWayType;
    private String remark;
    private BigDecimal upperLimit;

    public String getCardNo() {
        return cardNo;
    }

    public WithdrawChannel getChannelType() {
        return channelType;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public String getName() {
        return name;
    }

    public String getPayWayType() {
        return payWayType;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChannelType(WithdrawChannel channelType) {
        this.channelType = channelType;
    }

    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayWayType(String payWayType) {
        this.payWayType = payWayType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }
}
