package com.valvanix.tech.beans;

/**
 * One image handed over by a web page (for the picture viewer).
 */
public class ImageInfo {

    private String url;

    public String getUrl() {
        return url;
    }
}
