package com.valvanix.tech.modules.message.beans;

/**
 * A message category of the message center: name, type (a MessageInfo.MessageTypeEnum name) and
 * its unread count.
 */
public class MessageCateInfo {

    private String name;

    private String type;

    private int unreadCount;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
