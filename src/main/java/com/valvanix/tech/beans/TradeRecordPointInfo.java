/*
 * Carries the result details of a trade record (points, a loss type, a gain-or-loss value, a
 * defeat rate, a message and a win streak) as plain data with no logic.
 */
package com.valvanix.tech.beans;

public class TradeRecordPointInfo {

    /**
     * A primitive, so an unset value reads as 0.
     */
    private int point;
    private String lossType;
    private String gainOrLoss;
    /**
     * Rates and gains are kept as text, so any numeric comparison needs parsing first.
     */
    private String defeatRate;
    private String fightingMsg;
    /**
     * A boxed Integer, unlike point above, so an unset streak is null rather than 0.
     */
    private Integer winStreak;

    public String getDefeatRate() {
        return defeatRate;
    }

    public String getFightingMsg() {
        return fightingMsg;
    }

    public String getGainOrLoss() {
        return gainOrLoss;
    }

    public String getLossType() {
        return lossType;
    }

    public int getPoint() {
        return point;
    }

    public Integer getWinStreak() {
        return winStreak;
    }

    public void setDefeatRate(String defeatRate) {
        this.defeatRate = defeatRate;
    }

    public void setFightingMsg(String fightingMsg) {
        this.fightingMsg = fightingMsg;
    }

    public void setGainOrLoss(String gainOrLoss) {
        this.gainOrLoss = gainOrLoss;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setWinStreak(Integer winStreak) {
        this.winStreak = winStreak;
    }
}
