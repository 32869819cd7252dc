package com.landavo.base.utils.date;

import com.landavo.base.common.time.TimeUtils;

/**
 * Times shown relative to now, as TimeUtils.formatTime gives them.
 */
public class DateUtils {

    private DateUtils() {
    }

    public static String formatTime(long timeMillis) {
        return TimeUtils.formatTime(timeMillis).toString();
    }
}
