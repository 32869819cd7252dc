package com.landavo.social.modules.user.message.comment;

import com.landavo.base.app.ListContract;
import com.landavo.social.beans.PostReplyInfo;

import java.util.Map;

/**
 * The paged list of replies to the current user's posts.
 */
public interface CommentMessageContract {

    interface CommentMessageViewContract extends ListContract.ListDataView<PostReplyInfo> {
    }

    interface CommentMessagePresenterContract {
        void loadReplies(Map<String, String> params);
    }
}
