package com.valvanix.tech.modules.information.news.beans;

/**
 * One news article: title, picture, source, publish time (ms) and the page it opens.
 */
public class NewsInfo {

    private String title;

    private String imgUrl;

    private String source;

    private long time;

    private String link;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSource() {
        return source;
    }

    public long getTime() {
        return time;
    }

    public String getLink() {
        return link;
    }
}
