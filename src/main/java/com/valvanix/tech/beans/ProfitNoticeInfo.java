/*
 * Carries a profit notice as plain data: the commodity it concerns, by id and by display name, the
 * nickname attached to it and the amount gained. It has no logic; every field starts null and is
 * only set and read through its accessors.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

public class ProfitNoticeInfo {

    private String commodityId;
    private String commodityName;
    private String nickname;
    private BigDecimal gainMoney;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public BigDecimal getGainMoney() {
        return gainMoney;
    }

    public void setGainMoney(BigDecimal gainMoney) {
        this.gainMoney = gainMoney;
    }
}
