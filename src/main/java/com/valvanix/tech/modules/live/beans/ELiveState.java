/*
 * Enumerates the three live-stream states, each carrying a Chinese display label returned by
 * getState.
 */
package com.valvanix.tech.modules.live.beans;

public enum ELiveState {
    READY("准备中"),
    LIVING("直播中"),
    END("休息中");

    private String state;

    ELiveState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
