package com.valvanix.tech.events;

/**
 * Posted when configuration shows or hides the live section.
 */
public class LiveHideChangeEvent {

    private final boolean showLive;

    public LiveHideChangeEvent(boolean showLive) {
        this.showLive = showLive;
    }

    public boolean isShowLive() {
        return showLive;
    }
}
