/*
 * Holds the outcome of a recharge as a mutable bean: an int flowId, a RechargeChannelType
 * payResultType and a result string. The accessors only read and write these fields, so flowId is
 * 0 and the others are null until they are set.
 */
package com.valvanix.tech.modules.account.capital.recharge.beans;

import com.valvanix.tech.modules.account.capital.recharge.channel.RechargeChannelType;

public class RechargeResultInfo {
    private int flowId;
    private RechargeChannelType payResultType;
    private String result;

    public int getFlowId() {
        return flowId;
    }

    public RechargeChannelType getPayResultType() {
        return payResultType;
    }

    public String getResult() {
        return result;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public void setPayResultType(RechargeChannelType payResultType) {
        this.payResultType = payResultType;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
