/*
 * Plain LinearLayout that meets the calendar library's CalendarScrollView contract so it can sit
 * inside a CalendarLayout; the shorter constructors chain to the styled one with null attributes
 * and a zero default style.
 */
package com.valvanix.tech.modules.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {

    public CalendarLinearLayout(Context context) {
        this(context, null);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always answers false, whatever the children's scroll position.
     */
    @Override
    public boolean isScrollToTop() {
        return false;
    }
}
