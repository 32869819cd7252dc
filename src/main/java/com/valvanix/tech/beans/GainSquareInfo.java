/*
 * Mutable data holder for one closed trade together with its owner's nickname and profile photo:
 * user, trade, commodity and SKU ids, open and close timestamps, a prepay amount and a close
 * gain-and-loss, plus count, level and direction codes as ints. Each field is read and written
 * through a matching getter and setter with no checks or derived values, so nulls, negative
 * numbers and zero pass through unchanged.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

public class GainSquareInfo {

    private String userId;
    /**
     * Stored as a raw long; it reads 0 until setCloseDate is called, and openDate below behaves
     * the same way.
     */
    private long closeDate;
    /**
     * Amounts use BigDecimal for exact decimal values and stay null until set, so a caller doing
     * arithmetic on prepay or closeGainAndLoss must check for null first.
     */
    private BigDecimal prepay;
    /**
     * The explicit false matches the Java default for boolean, so isCattle reports false for any
     * object never given a value.
     */
    private boolean cattle = false;
    /**
     * num, level and openDirector are 0 until their setters are called.
     */
    private int num;
    private int level;
    private int openDirector;
    private String skuId;
    private BigDecimal closeGainAndLoss;
    private long openDate;
    private String tradeId;
    private String commodityName;
    private String commodityId;
    private String profilePhoto;
    private String nickname;

    public long getCloseDate() {
        return closeDate;
    }

    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNum() {
        return num;
    }

    public long getOpenDate() {
        return openDate;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCattle() {
        return cattle;
    }

    public void setCattle(boolean cattle) {
        this.cattle = cattle;
    }

    public void setCloseDate(long closeDate) {
        this.closeDate = closeDate;
    }

    public void setCloseGainAndLoss(BigDecimal closeGainAndLoss) {
        this.closeGainAndLoss = closeGainAndLoss;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpenDate(long openDate) {
        this.openDate = openDate;
    }

    public void setOpenDirector(int openDirector) {
        this.openDirector = openDirector;
    }

    public void setPrepay(BigDecimal prepay) {
        this.prepay = prepay;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
