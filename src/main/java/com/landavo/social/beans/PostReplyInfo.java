/*
 * Extends a post entry with a reply's text, author nickname, author photo and time. It also offers
 * a lazily built IUser view of the reply author for code that displays users.
 */
package com.landavo.social.beans;

import com.valvanix.tech.beans.IUser;

public class PostReplyInfo extends PostInfo {

    /**
     * replyContext : 回复内容
     * replyNickname : 回复者昵称
     * replyProfilePhoto : 回复者头像
     * replyTime : 回复时间
     */

    private String replyContext;
    private String replyNickname;
    private String replyProfilePhoto;
    private long replyTime;
    private IUser replyUser;

    public String getReplyContext() {
        return replyContext;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getReplyProfilePhoto() {
        return replyProfilePhoto;
    }

    public long getReplyTime() {
        return replyTime;
    }

    /**
     * Created on first use and cached. Its getters read the reply nickname and photo on each call,
     * so later changes still show through. getUserId returns null, so this user cannot be looked
     * up by id.
     */
    public IUser getReplyUser() {
        if (replyUser == null) {
            replyUser = new IUser() {
                @Override
                public String getNickname() {
                    return getReplyNickname();
                }

                @Override
                public String getUserAvatar() {
                    return getReplyProfilePhoto();
                }

                @Override
                public String getUserId() {
                    return null;
                }
            };
        }
        return replyUser;
    }

    public void setReplyContext(String replyContext) {
        this.replyContext = replyContext;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }
}
