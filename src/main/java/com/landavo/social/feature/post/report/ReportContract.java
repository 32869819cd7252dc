package com.landavo.social.feature.post.report;

import com.landavo.base.app.BaseContract;

/**
 * Reporting a post to the moderators.
 */
public interface ReportContract {

    interface ReportView extends BaseContract.BaseView {
    }

    interface Presenter {
        void reportPost(String postId, String reason);
    }
}
