// Stand-in for Umeng analytics com.umeng.analytics.MobclickAgent (no analytics are sent).
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Accepts page and event reports and drops them: no analytics service is reached. */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
