/*
 * Contract for following a user: the presenter takes a user id, and the view is told that id once
 * the follow succeeds.
 */
package com.landavo.social.follow;

import com.landavo.base.app.BaseContract.BaseView;

public interface FollowContract {

    interface View2 extends BaseView {
        void onFollowed(String userId);
    }

    interface Presenter {
        void follow(String userId);
    }
}
