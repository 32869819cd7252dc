package com.landavo.social.follow;

import com.landavo.base.app.BaseView;

public interface FollowContract {

    interface View2 extends BaseView {
        void onFollowed(String userId);
    }

    interface Presenter {
        void follow(String userId);
    }
}
