package com.landavo.base.common.time;

import android.text.format.DateUtils;

/**
 * Publication times shown relative to now ("5 minutes ago", "yesterday"), in the device language.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    public static CharSequence formatTime(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS);
    }
}
