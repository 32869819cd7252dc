package com.valvanix.tech.session;

import android.util.Log;

import java.util.Map;

/**
 * Event tracking for the attribution service. That service's SDK is not part of this build, so
 * events are written to the log only.
 */
public class DecideLinkManager {

    private static final String TAG = "DecideLink";

    private static volatile DecideLinkManager instance;

    private DecideLinkManager() {
    }

    public static DecideLinkManager getInstance() {
        if (instance == null) {
            synchronized (DecideLinkManager.class) {
                if (instance == null) {
                    instance = new DecideLinkManager();
                }
            }
        }
        return instance;
    }

    /**
     * params may be null (an event without parameters).
     */
    public void track(String eventName, Map<String, String> params) {
        Log.d(TAG, eventName + (params == null ? "" : " " + params));
    }
}
