/*
 * Sends analytics events to the DecideLinkManager singleton, either with a null parameter map or
 * with a given map. The single-pair variant first wraps its key and value in a new HashMap.
 */
package com.valvanix.tech.statistics;

import com.valvanix.tech.session.DecideLinkManager;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {
    public static void trackEvent(String eventName) {
        DecideLinkManager.getInstance().track(eventName, null);
    }

    public static void trackEventWithParam(String eventName, String key, String value) {
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put(key,value);

        trackEventWithParams(eventName, baseParams);
    }

    public static void trackEventWithParams(String eventName, Map<String, String> params) {
        DecideLinkManager.getInstance().track(eventName,params);
    }
}
