/*
 * Holds two display switches, one for live content and one for trading. Being primitives, both
 * read false until they are set.
 */
package com.valvanix.tech.beans;

public class AppConfigInfo {
    /**
     * 是否展示直播
     */
    private boolean showLive;
    /**
     * 是否展示交易
     */
    private boolean showTrade;

    public boolean isShowLive() {
        return showLive;
    }

    public boolean isShowTrade() {
        return showTrade;
    }

    public void setShowLive(boolean showLive) {
        this.showLive = showLive;
    }

    public void setShowTrade(boolean showTrade) {
        this.showTrade = showTrade;
    }
}
