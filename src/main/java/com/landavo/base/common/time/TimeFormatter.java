package com.landavo.base.common.time;

/**
 * Times shown relative to now, as TimeUtils.formatTime gives them.
 */
public class TimeFormatter {

    private TimeFormatter() {
    }

    public static CharSequence format(long timeMillis) {
        return TimeUtils.formatTime(timeMillis);
    }
}
