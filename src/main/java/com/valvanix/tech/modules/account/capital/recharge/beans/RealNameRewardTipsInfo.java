/*
 * Carries three display strings, named for the personal center text, the recharge popover and the
 * reward amount. The amount is kept as a String rather than a number, and the accessors do no
 * checks or conversion.
 */
package com.valvanix.tech.modules.account.capital.recharge.beans;

public class RealNameRewardTipsInfo {

    private String personalCenterText;

    private String rechargePopover;

    private String rewardAmount;

    public String getPersonalCenterText() {
        return personalCenterText;
    }

    public String getRechargePopover() {
        return rechargePopover;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setPersonalCenterText(String personalCenterText) {
        this.personalCenterText = personalCenterText;
    }

    public void setRechargePopover(String rechargePopover) {
        this.rechargePopover = rechargePopover;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
