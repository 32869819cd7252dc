/*
 * Holds one flash item: its text, a tag, an epoch-millisecond time and the expand flag that the
 * adapter toggles. getDate derives a header label from the time on first use and keeps it.
 */
package com.valvanix.tech.modules.information.flash.beans;

import android.text.format.DateFormat;
import android.text.format.DateUtils;

public class FlashInfo {
    private String content;
    private String tag;
    private long time;
    private String date;

    public FlashInfo(String content, String tag, long time) {
        this.content = content;
        this.tag = tag;
        this.time = time;
    }

    /**
     * The constructor does not set this flag, so new items start collapsed.
     */
    private boolean isExpand;

    public String getContent() {
        return content;
    }

    public String getDate() {
        // The label is computed lazily and cached, because the sticky headers request it for many
        // positions.
        if (date == null) {
            if (DateUtils.isToday(getTime())) {
                // Items dated today get a fixed label instead of a date; all other items use a
                // month-day pattern.
                date = "今天";
            } else {
                date = DateFormat.format("MM月dd日", getTime()).toString();
            }
        }
        return date;
    }

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
