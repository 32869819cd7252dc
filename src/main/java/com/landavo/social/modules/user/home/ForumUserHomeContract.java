/*
 * Pairs a presenter that loads a user's profile by id with a view that receives it through
 * showUser, on top of BaseContract.BaseView.
 */
package com.landavo.social.modules.user.home;

import androidx.annotation.Nullable;

import com.landavo.base.app.BaseContract;
import com.landavo.social.beans.ForumUser;

public interface ForumUserHomeContract {

    interface ForumUserHomePresenter {
        /**
         * userId may be null; the implementation sends an empty string in that case.
         */
        void loadUser(@Nullable String userId);
    }

    interface ForumUserHomeView extends BaseContract.BaseView {
        void showUser(ForumUser user);
    }
}
