/*
 * Text formatters for video list rows: durations in seconds become m:ss, and large play counts are
 * shortened to units of ten thousand.
 */
package com.valvanix.tech.modules.video.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DisplayFormatter {

    public static String formatDuration(long duration) {
        // Takes seconds and never rolls minutes into hours, e.g. 125 gives "2:05" and 3725 gives
        // "62:05".
        long min = duration / 60;
        long sec = duration % 60;
        return min + ":" + (sec < 10 ? "0" : "") + sec;
    }

    // Counts above 10000 are shown in units of ten thousand with two decimals
    public static String formatPlayCount(int playbackCount) {
        // Strictly greater than, so exactly 10000 stays "10000"; 123456 becomes 12.3456 and rounds
        // to "12.35".
        if (playbackCount > 10000) {
            BigDecimal f = BigDecimal.valueOf(playbackCount).movePointLeft(4);
            return f
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
        }
        return String.valueOf(playbackCount);
    }
}
