// Stand-in for Umeng push com.umeng.message.entity.UMessage.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;
    public String title;
    public String text;
    public String custom;
    public String activity;
    public String after_open;

    /**
     * Reads only five body fields; Umeng's class also fills msg_id, extra and more.
     */
    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body != null) {
            title = body.optString("title");
            text = body.optString("text");
            custom = body.optString("custom");
            activity = body.optString("activity");
            after_open = body.optString("after_open");
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
