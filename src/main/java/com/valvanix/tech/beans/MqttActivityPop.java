package com.valvanix.tech.beans;

/**
 * Data of an "ACT_MSG" push: the announcement title, text and link.
 */
public class MqttActivityPop {

    private String title;

    private String content;

    private String link;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
