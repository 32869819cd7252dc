package com.landavo.social.event;

/**
 * Posted on the EventBus when the current user followed (status 1) or unfollowed (status 0) a
 * user.
 */
public class FollowEvent {
    private final String userId;
    private final int followingStatus;

    public FollowEvent(String userId, int followingStatus) {
        this.userId = userId;
        this.followingStatus = followingStatus;
    }

    public String getUserId() {
        return userId;
    }

    public int getFollowingStatus() {
        return followingStatus;
    }
}
