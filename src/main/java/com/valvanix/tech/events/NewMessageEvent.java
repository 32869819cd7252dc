package com.valvanix.tech.events;

/**
 * Posted after the unread check: whether unread messages exist.
 */
public class NewMessageEvent {

    private final boolean newMessage;

    public NewMessageEvent(boolean newMessage) {
        this.newMessage = newMessage;
    }

    public boolean hasNewMessage() {
        return newMessage;
    }
}
