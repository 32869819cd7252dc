/*
 * Gson model of the notice JSON, with each field mapped by SerializedName and kept by @Keep so the
 * names survive shrinking. Getters substitute fixed default text for an empty title or button
 * text. isInValidTime checks the optional start and end timestamps, and the manager combines that
 * result with enable and content to decide whether to show the notice.
 */
package com.valvanix.tech.modules.notice;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UrgentNoticeInfo {

    @SerializedName("enable")
    private boolean enable;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("canClose")
    private boolean canClose;
    @SerializedName("linkUrl")
    private String linkUrl;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("version")
    private int version;

    public String getButtonText() {
        return TextUtils.isEmpty(buttonText) ? "我知道了" : buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "紧急公告" : title;
    }

    public int getVersion() {
        return version;
    }

    public boolean isCanClose() {
        return canClose;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * A bound of zero or less means no limit on that side, and both bounds are inclusive: with
     * startTime 0 and endTime 1000, now 1000 is valid and now 1001 is not. Values are compared
     * with System.currentTimeMillis, so they are epoch milliseconds.
     */
    public boolean isInValidTime() {
        long now = System.currentTimeMillis();
        boolean started = startTime <= 0 || now >= startTime;
        boolean notEnded = endTime <= 0 || now <= endTime;
        return started && notEnded;
    }
}
