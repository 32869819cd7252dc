package com.valvanix.tech.modules.video.shortvideo.beans;

/**
 * A short video: title, thumbnail, duration, play count and the video url.
 */
public class ShortVideoInfo {

    private String title;

    private String thumbUrl;

    private long duration;

    private int playbackCount;

    private String url;

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public long getDuration() {
        return duration;
    }

    public int getPlaybackCount() {
        return playbackCount;
    }

    public String getUrl() {
        return url;
    }
}
