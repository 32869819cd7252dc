/*
 * Defines how the user-info screen and its presenter talk: the presenter saves a field by key, and
 * the view is told which key was updated.
 */
package com.valvanix.tech.modules.account.userinfo;

import com.landavo.base.app.BaseContract;

public interface UserInfoContract {
    interface UserInfoView extends BaseContract.BaseView {
        void onUserInfoUpdated(String key);
    }

    interface Presenter {
        /**
         * Keys passed to saveUserInfo and echoed to onUserInfoUpdated.
         */
        String NICKNAME = "nickname";
        String PROFILE_PHOTO = "profile_photo";

        void saveUserInfo(String key, String value);
    }
}
