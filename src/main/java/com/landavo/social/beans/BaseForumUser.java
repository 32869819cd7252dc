/*
 * Holds the nickname, user id and integer follow status shared by forum users, and turns that
 * status into followed and self checks.
 */
package com.landavo.social.beans;

import com.valvanix.tech.beans.IUser;

/**
 * 社区论坛用户公共字段
 */
public abstract class BaseForumUser implements IUser {
    private static final int FOLLOW_STATUS_UNFOLLOW = 0; //未关注
    private static final int FOLLOW_STATUS_FOLLOWED = 1; //已关注
    private static final int FOLLOW_STATUS_SELF = 2; //自己
    private static final int FOLLOW_STATUS_MUTUAL_FANS = 3; //相互关注

    private String nickname;
    private String userId;
    private int followingStatus;

    public int getFollowingStatus() {
        return followingStatus;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * A mutual follow counts as followed, so both status 1 and status 3 return true.
     */
    public boolean isFollowed() {
        return getFollowingStatus() == FOLLOW_STATUS_FOLLOWED || getFollowingStatus() == FOLLOW_STATUS_MUTUAL_FANS;
    }

    public boolean isSelf() {
        return getFollowingStatus() == FOLLOW_STATUS_SELF;
    }

    /**
     * Collapses the status to 1 or 0. Setting true on a mutual user (3) drops the mutual state,
     * and setting either value on the current user (2) makes isSelf false.
     */
    public void setFollowed(boolean followed) {
        setFollowingStatus(followed ? FOLLOW_STATUS_FOLLOWED : FOLLOW_STATUS_UNFOLLOW);
    }

    public void setFollowingStatus(int followingStatus) {
        this.followingStatus = followingStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
