/*
 * Pairs the presenter's actions for loading and sending room messages with the view callbacks that
 * receive message lists, the stored sent message, or an error code and text.
 */
package com.landavo.chat.ui;

import com.landavo.base.app.BaseContract;
import com.landavo.chat.beans.ChatMessageInfo;

import java.util.List;

public interface ChatContract {
    interface ChatActions {
        void loadHistory(String roomId, long lastMessageId);
        void loadLatest(String roomId);
        void sendMessage(String roomId, String content);
    }

    interface ChatView extends BaseContract.BaseView {
        void showMessages(List<ChatMessageInfo> messages);
        void showSentMessage(ChatMessageInfo message);
        void showError(int code, String message);
    }

}
