package com.landavo.chat.beans;

/**
 * One chat message of a room.
 *
 * id : message id, rising with time
 * roomId : room the message belongs to
 * userId : sender id
 * nickname : sender nickname
 * avatar : sender avatar address
 * content : message text
 * messageType : kind of content (MessageType name, e.g. TEXT)
 * time : send time (ms)
 */
public class ChatMessageInfo {
    private long id;
    private String roomId;
    private String userId;
    private String nickname;
    private String avatar;
    private String content;
    private String messageType;
    private long time;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
