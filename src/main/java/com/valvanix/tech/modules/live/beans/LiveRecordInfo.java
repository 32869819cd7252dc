package com.valvanix.tech.modules.live.beans;

/**
 * A recorded live broadcast: name, picture, its duration as shown and the video url.
 */
public class LiveRecordInfo {

    private String name;

    private String picture;

    private String durationDisplay;

    private String url;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getDurationDisplay() {
        return durationDisplay;
    }

    public String getUrl() {
        return url;
    }
}
