package com.valvanix.tech.enums;

/**
 * The module headers of the home list; the title is the header text.
 */
public enum HomeHeaderItem {
    FOLLOW_ORDER("跟买牛人"),
    HOT_TOPIC("热门话题"),
    HOT_METAL("热门商品"),
    NEWS("热点资讯"),
    ANALYSIS("专家解读"),
    GAIN_SQUARE("盈利广场");

    private final String title;

    HomeHeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
