/*
 * MVP contract for the AI chat screen: the presenter loads paged message history from a parameter
 * map and a list of preset questions, and the view receives each result through its own callback.
 */
package com.valvanix.tech.modules.service;

import com.valvanix.tech.beans.Message;
import com.landavo.base.app.BaseContract;

import java.util.List;
import java.util.Map;

public interface AiCustomerContract {
    interface Presenter {

        /**
         * 加载消息列表
         */
        void loadMessages(Map<String, Integer> map);
        
        /**
         * 加载推荐问题
         */
        void loadPresetQuestions();
    }

    interface View extends BaseContract.BaseView {
        void onMessagesLoaded(Boolean hasMore, List<Message> messages);
        
        /**
         * 推荐问题加载回调
         */
        void onPresetQuestions(List<String> questions);
    }
}
