/*
 * Carries one user's account details as mutable fields behind a no-argument constructor, so every
 * value arrives through a setter after construction; nothing is checked or derived.
 */
package com.valvanix.tech.beans;

public class User {

    /**
     * A long that stays 0 until setCreateTime runs; the code attaches no unit to it.
     */
    private long createTime;
    private String userId;
    /**
     * Defaults to false, and only setFirstPay changes it; it is read back through isFirstPay
     * rather than a get-prefixed accessor.
     */
    private boolean firstPay;
    private String mobile;
    private String nickname;
    private String profilePhoto;
    /**
     * Stored apart from nickname; neither setter touches the other field.
     */
    private String showNickname;

    public User() {

    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getShowNickname() {
        return showNickname;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFirstPay() {
        return firstPay;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFirstPay(boolean firstPay) {
        this.firstPay = firstPay;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setShowNickname(String showNickname) {
        this.showNickname = showNickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
