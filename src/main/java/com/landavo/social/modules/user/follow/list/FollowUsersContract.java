package com.landavo.social.modules.user.follow.list;

import com.landavo.base.app.ListContract;
import com.landavo.social.beans.ForumUser;

import java.util.Map;

/**
 * The paged lists of the users someone follows (type 1) or who follow them.
 */
public interface FollowUsersContract {

    interface FollowUsersView extends ListContract.ListDataView<ForumUser> {
    }

    interface FollowUsersPresenter {
        void loadUsers(int type, Map<String, String> params);
    }
}
