package com.landavo.chat.event;

import com.landavo.chat.beans.ChatMessageInfo;

/**
 * Posted on the EventBus for each message pushed over the chat socket.
 */
public class NewMessageEvent {
    private final ChatMessageInfo message;

    public NewMessageEvent(ChatMessageInfo message) {
        this.message = message;
    }

    public ChatMessageInfo getMessage() {
        return message;
    }
}
