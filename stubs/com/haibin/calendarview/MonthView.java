// Stand-in for haibin CalendarView 3.7.x com.haibin.calendarview.MonthView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * A month as a 7-column grid (weeks start on Sunday) with the leading and trailing days of the
 * neighbouring months. Subclasses draw each cell; a tap selects the cell's day, a horizontal swipe
 * turns the month.
 */
public abstract class MonthView extends BaseView {
    private float downX;
    private float downY;
    private int lineCount;

    public MonthView(Context context) {
        super(context);
    }

    void setMonth(int year, int month) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        lineCount = (lead + days + 6) / 7;
        mItems = new ArrayList<>();
        for (int i = 0; i < lineCount * 7; i++) {
            mItems.add(Calendar.of(year, month, 1 - lead + i, month));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * Math.max(lineCount, 1));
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
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = calendar.hasScheme();
            if (isSelected) {
                mCurrentItem = i;
                boolean drawSchemeToo = onDrawSelected(canvas, calendar, x, y, hasScheme);
                if (hasScheme && drawSchemeToo) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f && calendarView != null) {
                    // A swipe wider than a quarter of this view turns the month from inside the
                    // view. In the library, a pager that holds the month views turns the month,
                    // and the month view itself only handles taps.
                    calendarView.turnMonth(dx < 0 ? 1 : -1);
                } else if (mItems != null && mItemWidth > 0) {
                    int column = Math.min(6, (int) (downX / mItemWidth));
                    int row = (int) (downY / mItemHeight);
                    int index = row * 7 + column;
                    if (index >= 0 && index < mItems.size()) {
                        onClickCell(mItems.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Returns true when the scheme should still be drawn over the selection. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
