/*
 * Links a follow button's view with its presenter. The presenter changes the follow state of a
 * user, and the view is told either the new state or that the change failed.
 */
package com.landavo.social.feature.user.follow;

import com.landavo.base.app.BaseContract;

public interface FollowContract {
    interface FollowView extends BaseContract.DialogView, BaseContract.LifecycleProvider {
        /**
         * The boolean is the state the presenter reports for that user; it is passed to both
         * callbacks.
         */
        void onFollowChanged(String followerId, boolean hasFollowed);
        void onFollowFailed(String followerId, boolean hasFollowed);
    }

    interface FollowPresenter {
        void follow(String followerId);
        void unfollow(String followerId);
    }
}
