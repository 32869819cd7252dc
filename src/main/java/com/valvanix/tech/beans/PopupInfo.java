package com.valvanix.tech.beans;

/**
 * The home pop-up icon: picture, the path it opens, and whether to show it.
 */
public class PopupInfo {

    private String icon;

    private String url;

    private boolean display;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDisplay() {
        return display;
    }
}
