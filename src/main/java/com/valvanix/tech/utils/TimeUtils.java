/*
 * Formats millisecond durations and time differences as clock or Chinese unit strings, builds
 * yyyy-MM-dd strings relative to today, and compares timestamps by local day, month and year. The
 * duration formatters split the value with the same modulo chain, and zeroPadPrefix supplies the
 * leading zero. isFirstLaunchToday reads and writes a stored date through AdvertStatistics.
 */
package com.valvanix.tech.utils;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.landavo.base.common.storage.AdvertStatistics;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
    public static final long MILLIS_PER_MINUTE = DateUtils.MINUTE_IN_MILLIS;
    public static final long MILLIS_PER_HOUR = DateUtils.HOUR_IN_MILLIS;
    public static final long MILLIS_PER_DAY = DateUtils.DAY_IN_MILLIS;
    public static final long MILLIS_PER_DAY_ALIAS = DateUtils.DAY_IN_MILLIS;
    public static final int SECONDS_PER_DAY = 24 * 60 * 60;
    /**
     * Single shared instance that every getDecimalFormat call reconfigures.
     */
    private static DecimalFormat decimalFormat;

    /**
     * Whole days are dropped and sub-second remainders truncated; 90000000 ms (25 h) gives
     * 01:00:00. A null argument throws when unboxed.
     */
    public static String formatClock(Long millisecond) {
        long hours = millisecond % MILLIS_PER_DAY / MILLIS_PER_HOUR;
        long minutes = (millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
        long seconds = ((millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR) % MILLIS_PER_MINUTE / 1000;

        return zeroPadPrefix(hours) + hours + ":" + zeroPadPrefix(minutes) + minutes + ":" + zeroPadPrefix(seconds) + seconds;
    }

    /**
     * Uses the same split as formatClock with 时/分/秒 suffixes; 3723000 ms gives 01时02分03秒.
     */
    public static String formatChineseDuration(Long millisecond) {
        long hours = millisecond % MILLIS_PER_DAY / MILLIS_PER_HOUR;
        long minutes = (millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
        long seconds = ((millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR) % MILLIS_PER_MINUTE / 1000;

        return zeroPadPrefix(hours) + hours + "时" + zeroPadPrefix(minutes) + minutes + "分" + zeroPadPrefix(seconds) + seconds + "秒";
    }


    public static String formatHours(Long millisecond) {
        long hours = millisecond % MILLIS_PER_DAY / MILLIS_PER_HOUR;

        return zeroPadPrefix(hours) + hours;
    }

    public static String formatMinutes(Long millisecond) {
        long minutes = (millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
        return zeroPadPrefix(minutes) + minutes;
    }

    public static String formatSeconds(Long millisecond) {
        long seconds = ((millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR) % MILLIS_PER_MINUTE / 1000;

        return zeroPadPrefix(seconds) + seconds;
    }

    /**
     * Returns only the prefix, and callers append the number themselves.
     */
    public static String zeroPadPrefix(long value) {
        return value < 10 ? "0" : "";
    }

    /**
     * Each field is the total truncated to that unit minus the larger units already counted.
     * ts1-ts2 = 90061000 ms gives day 1, hour 1, minute 1 and second 1, and prints 1天1时1分 without
     * zero padding.
     */
    public static String formatTimeDifference(long ts1, long ts2) {
        String timeStr;
        long second;
        long minute;
        long hour;
        long day;
        long time;
        time = ts1 - ts2;
        day = time / TimeUtils.MILLIS_PER_DAY; //计算差多少天
        hour = time / TimeUtils.MILLIS_PER_HOUR - 24 * day; //计算差多少小时
        minute = time / TimeUtils.MILLIS_PER_MINUTE - 24 * day * 60 - hour * 60; //计算差多少分
        second = time / 1000 - 24 * day * 60 * 60 - hour * 60 * 60 - minute * 60;

        // The branch picks the largest unit reached, so seconds appear only below an hour, and a
        // zero or negative difference falls to the seconds-only form.
        if (time >= TimeUtils.MILLIS_PER_DAY) {
            timeStr = day + "天" + hour + "时" + minute + "分";
        } else if (time >= TimeUtils.MILLIS_PER_HOUR) {
            timeStr = hour + "时" + minute + "分";
        } else if (time >= TimeUtils.MILLIS_PER_MINUTE) {
            timeStr = minute + "分" + second + "秒";
        } else {
            timeStr = second + "秒";
        }
        return timeStr;
    }

    /**
     * FLOOR rounding and the pattern are applied again on each call to one shared object, so an
     * instance obtained earlier takes on any later pattern; with 0.00, 1.239 formats as 1.23.
     */
    public static DecimalFormat getDecimalFormat(String pattern) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat();
        }
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    /**
     * Index 0 is yesterday because getDateDaysAgo subtracts one extra day; count 3 yields
     * yesterday, two days ago and three days ago, newest first, and a count of 0 or less yields an
     * empty list.
     */
    public static ArrayList<String> getRecentDateList(int count) {
        ArrayList<String> timeStr = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            timeStr.add(getDateDaysAgo(i));
        }
        return timeStr;
    }

    public static String getDateDaysAhead(int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a DAY_OF_YEAR past the year's end rolls into the next
        // year; day 0 gives today in the default time zone.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + day);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getDateDaysAgo(int day) {
        Calendar calendar = Calendar.getInstance();
        // Subtracts day + 1, so day 0 gives yesterday, and a result below day 1 of the year rolls
        // back into the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - day - 1);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static boolean isSameDay(long ts1, long ts2) {
        long diff = ts1 - ts2;
        // Pairs 24 h or more apart can never share a local day; closer pairs can still differ, as
        // 23:00 and 01:00 the next day do.
        if (diff < MILLIS_PER_DAY && diff > -MILLIS_PER_DAY) { //差距少于24小时
            return localEpochDay(ts1) == localEpochDay(ts2);
        }
        return false;
    }

    /**
     * MONTH is compared only after isSameYear passes, so March of two different years does not
     * match; both use the default time zone.
     */
    public static Boolean isSameMonth(long ts1, long ts2) {
        if (!isSameYear(ts1, ts2)) { //如果年不一样
            return false;
        }
        Date date1 = new Date(ts1);
        Date date2 = new Date(ts2);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int m1 = calendar1.get(Calendar.MONTH);
        int m2 = calendar2.get(Calendar.MONTH);
        if (m1 == m2) {
            return true;
        }
        return false;
    }

    public static Boolean isSameYear(long ts1, long ts2) {
        Date date1 = new Date(ts1);
        Date date2 = new Date(ts2);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int y1 = calendar1.get(Calendar.YEAR);
        int y2 = calendar2.get(Calendar.YEAR);
        if (y1 == y2) {
            return true;
        }
        return false;
    }

    /**
     * Only the first call on a given local date finds the stored start_app_date different from
     * today's yyyy-MM-dd, stores today and returns true. Later calls that day return false. A
     * missing key reads as the fixed default passed here, and any exception returns true without
     * storing.
     */
    public static boolean isFirstLaunchToday() {
        try {
            String lastDate = AdvertStatistics.getString("start_app_date", "2020-01-01");
            final Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String today = sdf.format(date);
            if (TextUtils.isEmpty(lastDate) || TextUtils.isEmpty(today) || lastDate.equals(today)) {
                return false;
            }
            AdvertStatistics.putString("start_app_date", today);
            return true;
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Shifts the instant by the default zone's offset at that instant, then counts whole days;
     * with an offset of +8 h, 20:00 UTC lands in the next local day.
     */
    private static long localEpochDay(long ts) {
        long offset = TimeZone.getDefault().getOffset(ts);
        return (ts + offset) / MILLIS_PER_DAY;
    }

    /**
     * Unlike formatClock, whole days are kept and printed first, followed by two spaces; 90061000
     * gives 1天  01:01:01.
     */
    public static String formatDaysDuration(Long millisecond) {
        long days = millisecond / MILLIS_PER_DAY;
        long hours = millisecond % MILLIS_PER_DAY / MILLIS_PER_HOUR;
        long minutes = (millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
        long seconds = ((millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR) % MILLIS_PER_MINUTE / 1000;

        return days + "天" + "  "
                + zeroPadPrefix(hours) + hours + ":"
                + zeroPadPrefix(minutes) + minutes + ":"
                + zeroPadPrefix(seconds) + seconds;
    }

    /**
     * Zero days, hours and minutes are omitted but seconds are always appended; 3603000 gives
     * 01时3秒 and 0 gives 0秒. Hours and minutes are padded, days and seconds are not.
     */
    public static String formatDurationCompact(Long millisecond) {
        StringBuilder sb = new StringBuilder();
        long days = millisecond / MILLIS_PER_DAY;
        long hours = millisecond % MILLIS_PER_DAY / MILLIS_PER_HOUR;
        long minutes = (millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
        long seconds = ((millisecond % MILLIS_PER_DAY) % MILLIS_PER_HOUR) % MILLIS_PER_MINUTE / 1000;
        if (days > 0) {
            sb.append(days + "天");
        }
        if (hours > 0) {
            sb.append(zeroPadPrefix(hours));
            sb.append(hours + "时");
        }
        if (minutes > 0) {
            sb.append(zeroPadPrefix(minutes));
            sb.append(minutes + "分");
        }
        sb.append(seconds + "秒");
        return sb.toString();
    }
}
