package com.valvanix.tech.modules.version.beans;

/**
 * The newest app version: its number, the lowest version still allowed (older ones must update),
 * the download url and the update text.
 */
public class VersionInfo {

    private String currentVersion;

    private String minVersion;

    private String url;

    private String title;

    private String content;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
