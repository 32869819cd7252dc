/*
 * Plain data holder pairing a numeric video id with a display name, with no validation in its
 * setters.
 */
package com.valvanix.tech.modules.video.shortvideo.beans;

public class ShortVideoType {

    private int videoId;
    private String name;

    public String getName() {
        return name;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

}
