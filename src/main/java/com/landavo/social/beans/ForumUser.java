package com.landavo.social.beans;

/**
 * A forum user as the follow lists and the user home show it: avatar, and how many users follow
 * them (follower) and they follow (following).
 */
public class ForumUser extends BaseForumUser {
    private String profilePhoto;
    private int follower;
    private int following;

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    @Override
    public String getUserAvatar() {
        return profilePhoto;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }
}
