// Stand-in for haibin CalendarView 3.7.x com.haibin.calendarview.WeekView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

/** One week (Sunday first) as a row of cells; subclasses draw each cell, a tap selects its day. */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    void setWeekOf(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        // The week always starts on Sunday in this stub, while the library starts it on the day
        // set by its week_start_with attribute.
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        mItems = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            mItems.add(Calendar.of(day.getYear(), day.getMonth(), day.getDay() - lead + i, day.getMonth()));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        updateTextBaseLine();
        Calendar selected = calendarView == null ? null : calendarView.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = calendar.hasScheme();
            if (isSelected) {
                mCurrentItem = i;
                boolean drawSchemeToo = onDrawSelected(canvas, calendar, x, hasScheme);
                if (hasScheme && drawSchemeToo) {
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Here every lifted finger selects the cell under it, even after a drag, while the library
        // counts a touch as a click only if it stays nearly in place.
        if (event.getAction() == MotionEvent.ACTION_UP && mItems != null && mItemWidth > 0) {
            int index = Math.min(6, (int) (event.getX() / mItemWidth));
            onClickCell(mItems.get(index));
        }
        return true;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
