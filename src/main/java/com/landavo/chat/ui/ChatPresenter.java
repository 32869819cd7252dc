/*
 * Turns ChatFragment actions into ChatApi calls and hands the results back to the same fragment.
 * Each request is bound to the fragment's lifecycle before the shared scheduler transformer is
 * applied. ResultObserver then splits the outcome into onResult and onApiError. Load results go to
 * showMessages, where they are merged, and load errors are dropped. A send result goes to
 * showSentMessage and a send error to showError, and both re-enable the send button.
 */
package com.landavo.chat.ui;

import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.common.rx.RxTransformers;
import com.landavo.chat.api.ChatApi;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.enums.MessageType;

import java.util.List;

import javax.inject.Inject;

public class ChatPresenter implements ChatContract.ChatActions {
    private ChatFragment view;
    private ChatApi api;

    @Inject
    public ChatPresenter(ChatApi api,
                         ChatFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadHistory(String roomId, long lastMessageId) {
        // History starts from the given message id. The reply is merged by id, so overlap with
        // messages already listed is harmless.
        api.getHistory(roomId, lastMessageId)
                .compose(view.getLifecycleProvider())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResultObserver<List<ChatMessageInfo>>() {
                    @Override
                    public void onResult(List<ChatMessageInfo> messageInfos) {
                        view.showMessages(messageInfos);
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    @Override
    public void loadLatest(String roomId) {
        api.getLatest(roomId)
                .compose(view.getLifecycleProvider())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResultObserver<List<ChatMessageInfo>>() {
                    @Override
                    public void onResult(List<ChatMessageInfo> messageInfos) {
                        view.showMessages(messageInfos);
                    }

                    @Override
                    public void onApiError(int code, String message) {

                    }
                });
    }

    @Override
    public void sendMessage(String roomId, String content) {
        // Every message is sent as TEXT, using the enum constant's name as the messageType field.
        api.addMessage(content, MessageType.TEXT.name(), roomId)
                .compose(view.getLifecycleProvider())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResultObserver<ChatMessageInfo>() {
                    @Override
                    public void onApiError(int code, String message) {
                        // Reporting the error is what turns the fragment's send button back on.
                        view.showError(code, message);
                    }

                    @Override
                    public void onResult(ChatMessageInfo messageInfo) {
                        view.showSentMessage(messageInfo);
                    }
                });
    }
}
