package com.valvanix.tech.enums;

/**
 * The tabs of the home page's combined section; the title is the tab text.
 */
public enum HomeSection {
    FOLLOW_ORDER("跟买牛人"),
    GAIN_SQUARE("盈利广场"),
    NEWS("热点资讯"),
    ANALYSIS("专家解读"),
    HOME_MALL("零售商城"),
    MAKE_HAY("趁热打铁");

    private final String title;

    HomeSection(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
