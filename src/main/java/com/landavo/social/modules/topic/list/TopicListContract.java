/*
 * Pairs a topic list view, fed pages of TopicInfo, with a presenter that loads topics from request
 * parameters.
 */
package com.landavo.social.modules.topic.list;

import com.landavo.base.app.ListContract;
import com.landavo.social.beans.TopicInfo;

import java.util.Map;

/**
 * The paged list of forum topics.
 */
public interface TopicListContract {

    interface View extends ListContract.ListDataView<TopicInfo> {
    }

    interface Presenter {
        void loadTopics(Map<String, String> params);
    }
}
