package com.landavo.social.modules.user.message.like;

import com.landavo.base.app.ListContract;
import com.landavo.social.beans.PostLikeInfo;

import java.util.Map;

/**
 * The paged list of likes on the current user's posts.
 */
public interface LikeMessageContract {

    interface LikeMessageViewContract extends ListContract.ListDataView<PostLikeInfo> {
    }

    interface LikeMessagePresenterContract {
        void loadLikes(Map<String, String> params);
    }
}
