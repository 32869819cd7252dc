package com.valvanix.tech.enums;

/**
 * The chart periods of the quotation detail. The name (toString) is the k-line type sent to the
 * server, the tag is the tab text, time is the length of one bar in milliseconds (one minute for
 * the time-sharing line) and the date format labels a bar's time.
 */
public enum KLinePeriod {
    T_LINE("分时", 60 * 1000L, "HH:mm"),
    MIN1("1分", 60 * 1000L, "HH:mm"),
    MIN5("5分", 5 * 60 * 1000L, "HH:mm"),
    MIN15("15分", 15 * 60 * 1000L, "HH:mm"),
    MIN30("30分", 30 * 60 * 1000L, "HH:mm"),
    MIN60("60分", 60 * 60 * 1000L, "MM-dd HH:mm"),
    HOUR1("1小时", 60 * 60 * 1000L, "MM-dd HH:mm"),
    HOUR4("4小时", 4 * 60 * 60 * 1000L, "MM-dd HH:mm"),
    DAY1("日K", 24 * 60 * 60 * 1000L, "yyyy-MM-dd");

    private final String tag;
    private final long time;
    private final String dateFormat;

    KLinePeriod(String tag, long time, String dateFormat) {
        this.tag = tag;
        this.time = time;
        this.dateFormat = dateFormat;
    }

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public String getDateFormat() {
        return dateFormat;
    }
}
