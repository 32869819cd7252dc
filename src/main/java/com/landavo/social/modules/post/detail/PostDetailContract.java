/*
 * Contract for the post detail screen: the presenter loads a post and adds comments, and the view
 * shows the post and resets the comment box.
 */
package com.landavo.social.modules.post.detail;

import com.landavo.base.app.BaseContract;
import com.landavo.social.beans.PostInfo;

public interface PostDetailContract {
    interface View2 extends BaseContract.BaseView {
        void showPostInfo(PostInfo info);

        // 清除评论框
        void clearCommentInput();
    }

    interface Presenter {
        void loadPost(String articleId);

        // 添加评论
        void addComment(String articleId, String contentStr);
    }
}
