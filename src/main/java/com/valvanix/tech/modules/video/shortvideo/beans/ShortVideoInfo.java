package com.valvanix.tech.modules.video.shortvideo.beans;

/**
 * A short video: title, thumbnail, duration and play count.
 */
public class ShortVideoInfo {

    private String title;

    private String thumbUrl;

    private long duration;

    private int playbackCount;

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
}
