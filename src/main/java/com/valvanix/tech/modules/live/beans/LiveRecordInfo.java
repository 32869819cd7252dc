package com.valvanix.tech.modules.live.beans;

/**
 * A recorded live broadcast: name, picture and its duration as shown.
 */
public class LiveRecordInfo {

    private String name;

    private String picture;

    private String durationDisplay;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getDurationDisplay() {
        return durationDisplay;
    }
}
