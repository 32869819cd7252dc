/*
 * Extends a post entry with who liked it and when. It also offers a lazily built IUser view of the
 * liker for code that displays users.
 */
package com.landavo.social.beans;

import com.valvanix.tech.beans.IUser;

public class PostLikeInfo extends PostInfo {
    private IUser likeUser;

    /**
     * likerNickname : 点赞者昵称
     * likerProfilePhoto : 点赞者头像
     * likerTime : 点赞时间
     */

    private String likerNickname;
    private String likerProfilePhoto;
    private long likerTime;

    /**
     * Built once and cached. The anonymous user reads the liker getters on every call, so later
     * setter changes still show through. It has no id and returns null for getUserId, so callers
     * that key on the user id cannot tell likers apart.
     */
    public IUser getLikeUser() {
        if (likeUser == null) {
            likeUser = new IUser() {
                @Override
                public String getNickname() {
                    return getLikerNickname();
                }

                @Override
                public String getUserAvatar() {
                    return getLikerProfilePhoto();
                }

                @Override
                public String getUserId() {
                    return null;
                }
            };
        }
        return likeUser;
    }

    public String getLikerNickname() {
        return likerNickname;
    }

    public String getLikerProfilePhoto() {
        return likerProfilePhoto;
    }

    public long getLikerTime() {
        return likerTime;
    }

    public void setLikerNickname(String likerNickname) {
        this.likerNickname = likerNickname;
    }

    public void setLikerProfilePhoto(String likerProfilePhoto) {
        this.likerProfilePhoto = likerProfilePhoto;
    }

    public void setLikerTime(long likerTime) {
        this.likerTime = likerTime;
    }
}
