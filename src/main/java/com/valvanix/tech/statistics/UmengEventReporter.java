/*
 * Reports each event twice: to Umeng through MobclickAgent with the application context, and to
 * the ActionTracker singleton through its once-event methods. The single-pair variant builds a
 * one-entry HashMap and takes the map path.
 */
package com.valvanix.tech.statistics;

import android.content.Context;

import com.valvanix.tech.session.ActionTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengEventReporter {
    public static void trackEvent(Context context, String eventName) {
        // context must not be null, because its application context is taken here.
        MobclickAgent.onEvent(context.getApplicationContext(), eventName);
        ActionTracker.getInstance().reportOnceEvent(eventName);
    }

    public static void trackEventWithParam(Context context, String eventName, String key, String value) {
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put(key,value);

        trackEventWithParams(context, eventName, baseParams);
    }

    public static void trackEventWithParams(Context context, String eventName, Map<String, String> params) {
        MobclickAgent.onEvent(context.getApplicationContext(), eventName, params);
        ActionTracker.getInstance().reportOnceEventWithParams(eventName, params);
    }
}
