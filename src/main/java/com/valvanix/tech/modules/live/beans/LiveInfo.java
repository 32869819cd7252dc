/*
 * Holds one live stream's display data (name, picture, play URL, state, time text and chat room
 * id) as plain fields with getters and setters and no validation.
 */
package com.valvanix.tech.modules.live.beans;

public class LiveInfo {

    private String name;
    private String pic;
    private String playUrl;
    /**
     * Stays null until setLiveStatus is called, so callers of getLiveStatus must handle a missing
     * state.
     */
    private ELiveState liveStatus;
    /**
     * 直播时间
     */
    private String time;
    private String chatRoomId;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public ELiveState getLiveStatus() {
        return liveStatus;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getTime() {
        return time;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setLiveStatus(ELiveState liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
