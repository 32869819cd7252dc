package com.landavo.chat.beans;

/**
 * Notice that a message was blocked (withdrawn by the moderators) and must leave the room's list.
 *
 * id : id of the blocked message
 * roomId : room it was sent to
 */
public class ChatMessageBlockedInfo {
    private long id;
    private String roomId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
