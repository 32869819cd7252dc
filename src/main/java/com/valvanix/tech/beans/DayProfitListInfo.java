/*
 * One row of the daily profit list: activity points, experience, level, list date, nickname,
 * point-back value, photo, profit amount, sex, user id, and a myself flag for the logged-in user's
 * own row. The numeric and boolean fields are primitives that default to 0 or false, while the
 * strings and profitAmount stay null until set.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

/**
 * 每日盈利列表信息
 */
public class DayProfitListInfo {
    /**
     * 活跃度值
     */
    private int point;
    /**
     * 经验值
     */
    private int experience;
    /**
     * 等级
     */
    private int level;
    /**
     * 列表日期
     */
    private String listDate;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 积点值
     */
    private int pointBack;
    /**
     * 头像链接
     */
    private String profilePhoto;
    /**
     * 盈利额
     */
    private BigDecimal profitAmount;
    /**
     * 性别
     */
    private int sex;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 该记录是登陆用户
     */
    private boolean myself;

    public int getExperience() {
        return experience;
    }

    public int getLevel() {
        return level;
    }

    /**
     * The list date is a String kept exactly as set, with no date parsing here.
     */
    public String getListDate() {
        return listDate;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPoint() {
        return point;
    }

    public int getPointBack() {
        return pointBack;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    /**
     * Profit is a BigDecimal that may be null, so callers must check for null before calling its
     * methods.
     */
    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    /**
     * Sex is a raw int, and this class defines no mapping of its values.
     */
    public int getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMyself() {
        return myself;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setListDate(String listDate) {
        this.listDate = listDate;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPointBack(int pointBack) {
        this.pointBack = pointBack;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setProfitAmount(BigDecimal profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
