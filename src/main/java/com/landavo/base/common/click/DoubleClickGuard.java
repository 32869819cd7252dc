package com.landavo.base.common.click;

import android.os.SystemClock;

/**
 * Tells a repeated click: a click within MIN_INTERVAL ms of the last accepted one.
 */
public class DoubleClickGuard {
    private static final long MIN_INTERVAL = 500L;
    private static long lastClickTime;

    private DoubleClickGuard() {
    }

    /**
     * True when the previous accepted click is less than MIN_INTERVAL ms ago; otherwise this click
     * is accepted and false is returned.
     */
    public static synchronized boolean isRepeatedClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
