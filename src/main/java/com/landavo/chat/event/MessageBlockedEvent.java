package com.landavo.chat.event;

import com.landavo.chat.beans.ChatMessageBlockedInfo;

/**
 * Posted on the EventBus when the chat socket reports a blocked message.
 */
public class MessageBlockedEvent {
    private final ChatMessageBlockedInfo blockedInfo;

    public MessageBlockedEvent(ChatMessageBlockedInfo blockedInfo) {
        this.blockedInfo = blockedInfo;
    }

    public ChatMessageBlockedInfo getBlockedInfo() {
        return blockedInfo;
    }
}
