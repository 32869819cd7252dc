/*
 * Holds one comment: its text, author nickname, photo, the id of the status it answers, a time and
 * the author id. It implements IUser, so the comment itself can be shown like any other user.
 */
package com.landavo.social.beans;

import com.valvanix.tech.beans.IUser;

public class CommentInfo implements IUser {

    /**
     * context : 评论内容
     * nickname : 评论者
     * profilePhoto : 头像地址
     * replyStatusId : 被评论的状态Id
     * time : 时间
     * userId : 用户Id
     */

    private String context;
    private String nickname;
    private String profilePhoto;
    private String replyStatusId;
    private long time;
    private String userId;

    public String getContext() {
        return context;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getReplyStatusId() {
        return replyStatusId;
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns the same field as getProfilePhoto, so the avatar and the profile photo always match.
     */
    @Override
    public String getUserAvatar() {
        return profilePhoto;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setReplyStatusId(String replyStatusId) {
        this.replyStatusId = replyStatusId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
