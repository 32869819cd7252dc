/*
 * One user's daily profit entry: end time, level, nickname, photo, profit amount, rank and user
 * id, plus profitList holding DayProfitListInfo rows. setProfitList stores the given list
 * reference, so later changes to that list show through getProfitList.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;
import java.util.List;

/**
 * 每日盈利信息
 */
public class DayProfitInfo {
    /**
     * The end time is a long and reads 0 until it is set.
     */
    private long endTime;
    private int level;
    private String nickname;
    private String profilePhoto;
    private BigDecimal profitAmount;
    private List<DayProfitListInfo> profitList;
    /**
     * Rank is held as a String rather than a number, so sorting by it is textual and "10" sorts
     * before "9".
     */
    private String rank;
    private String userId;

    public long getEndTime() {
        return endTime;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public List<DayProfitListInfo> getProfitList() {
        return profitList;
    }

    public String getRank() {
        return rank;
    }

    public String getUserId() {
        return userId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setProfitAmount(BigDecimal profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setProfitList(List<DayProfitListInfo> profitList) {
        this.profitList = profitList;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
