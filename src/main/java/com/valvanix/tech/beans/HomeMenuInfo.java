package com.valvanix.tech.beans;

/**
 * One entry of the home page menu: icon, name and the path it opens.
 */
public class HomeMenuInfo {

    private String icon;

    private String name;

    private String url;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
