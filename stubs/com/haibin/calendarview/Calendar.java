// Stand-in for haibin CalendarView 3.7.x com.haibin.calendarview.Calendar.
package com.haibin.calendarview;

import java.io.Serializable;

/** One day of the calendar. */
public final class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private int week;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    /** 0 (Sunday) to 6. */
    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    static Calendar of(int year, int month, int day, int currentMonthOfView) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.year = c.get(java.util.Calendar.YEAR);
        calendar.month = c.get(java.util.Calendar.MONTH) + 1;
        calendar.day = c.get(java.util.Calendar.DAY_OF_MONTH);
        calendar.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        calendar.isCurrentMonth = calendar.month == currentMonthOfView;
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.isCurrentDay = calendar.year == now.get(java.util.Calendar.YEAR)
                && calendar.month == now.get(java.util.Calendar.MONTH) + 1
                && calendar.day == now.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int month = now.get(java.util.Calendar.MONTH) + 1;
        return of(now.get(java.util.Calendar.YEAR), month, now.get(java.util.Calendar.DAY_OF_MONTH), month);
    }

    @Override
    public int compareTo(Calendar other) {
        return Long.compare(getTimeInMillis(), other.getTimeInMillis());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
