package com.valvanix.tech.events;

/**
 * An activity announcement pushed over MQTT: a title, a text and the link it opens.
 */
public class ActivityPopEvent {

    public final String title;
    public final String content;
    public final String url;

    public ActivityPopEvent(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }
}
