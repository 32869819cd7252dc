/*
 * Mutable chat message: sender, text content, a type code from the TYPE_ constants, and fields for
 * media, voice length, timestamp and a list of preset questions, all moved through plain
 * accessors.
 */
package com.valvanix.tech.beans;

import java.util.List;

public class Message {
    public final static int TYPE_TEXT = 0;
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VOICE = 2;
    public final static int TYPE_PRESET_QUESTIONS = 3;//预设问题
    private String sender;
    private String content;
    /**
     * Nothing limits this to the TYPE_ constants; its default 0 equals TYPE_TEXT, so an unset
     * message reads as text.
     */
    private int messageType;
    private String mediaUrl;
    private int voiceDuration;
    private long time;
    private List<String> presetQuestions;

    public String getContent() {
        return content;
    }

    /**
     * The accessor pair uses the name fromType while the field is sender, so getFromType and
     * setFromType read and write sender.
     */
    public String getFromType() {
        return sender;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public int getMessageType() {
        return messageType;
    }

    public List<String> getPresetQuestions() {
        return presetQuestions;
    }

    public long getTime() {
        return time;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromType(String fromType) {
        this.sender = fromType;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setPresetQuestions(List<String> presetQuestions) {
        this.presetQuestions = presetQuestions;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
