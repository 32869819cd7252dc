/*
 * Describes one payment channel offered for recharge: its name, icon, payee, single-transaction
 * lower and upper limits, default amount, remarks and a RechargeChannelType result type.
 * Selectable amounts arrive as one comma-separated string in amountList. The first call to
 * getPayAmountList turns that string into BigDecimal values and caches them in payAmountList. The
 * randomAmount and updateAmount flags, like every other field, are stored without validation.
 */
package com.valvanix.tech.modules.account.capital.recharge.beans;

import android.text.TextUtils;

import com.valvanix.tech.modules.account.capital.recharge.channel.RechargeChannelType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PayChannelInfo {
    // 设置的元额度列表
    private String amountList;
    // 默认选中金额
    private BigDecimal defaultAmount;
    // 图标地址
    private String icon;
    // 单笔最小充值额
    private BigDecimal lowerLimit;
    // 支付名称
    private String name;

    // 金额列表
    public List<BigDecimal> payAmountList;
    // 支付方式类型
    private String payWayType;
    // 收款人
    private String payee;
    // 充值额对应的元宝数
    private String pointRemark;

    // 金额是否为随机值
    private boolean randomAmount;
    // 提示信息
    private String remark;
    // 充值结果类型
    private RechargeChannelType resultType;
    // 充值页是否能更改元额度
    private boolean updateAmount;
    // 单笔最大充值额
    private BigDecimal upperLimit;

    public String getAmountList() {
        return amountList;
    }

    public BigDecimal getDefaultAmount() {
        return defaultAmount;
    }

    public String getIcon() {
        return icon;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds the amount list lazily from amountList and returns that same list object on later
     * calls, so calling setAmountList after the first call does not change what this returns;
     * amountList must be non-null before the first call.
     */
    public List<BigDecimal> getPayAmountList() {
        // A null field means the string has not been parsed yet; because the field is public, it
        // can also be assigned directly, which skips the parse.
        if (payAmountList == null) {
            payAmountList = new ArrayList<>();
            String[] amounts = amountList.split(",");
            for (String amount : amounts) {
                // Blank pieces are skipped, so "10,50,,100" yields 10, 50 and 100; each non-blank
                // piece must be a plain decimal number that new BigDecimal accepts.
                if (!TextUtils.isEmpty(amount)) {
                    payAmountList.add(new BigDecimal(amount));
                }
            }
        }
        return payAmountList;
    }

    public String getPayWayType() {
        return payWayType;
    }

    public String getPayee() {
        return payee;
    }

    public String getPointRemark() {
        return pointRemark;
    }

    public String getRemark() {
        return remark;
    }

    public RechargeChannelType getResultType() {
        return resultType;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public boolean isRandomAmount() {
        return randomAmount;
    }

    public boolean isUpdateAmount() {
        return updateAmount;
    }

    public void setAmountList(String amountList) {
        this.amountList = amountList;
    }

    public void setDefaultAmount(BigDecimal defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setPointRemark(String pointRemark) {
        this.pointRemark = pointRemark;
    }

    public void setRandomAmount(boolean randomAmount) {
        this.randomAmount = randomAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultType(RechargeChannelType resultType) {
        this.resultType = resultType;
    }

    public void setUpdateAmount(boolean updateAmount) {
        this.updateAmount = updateAmount;
    }

    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }
}
