// Stand-in for haibin CalendarView 3.7.x com.haibin.calendarview.CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * Shows one month, holds the selected day (today at first) and reports selections and month
 * turns. The month view class is read from the layout's month_view attribute, as in the library;
 * without it a plain month view is used.
 */
public class CalendarView extends LinearLayout {
    int selectedThemeColor;
    int selectedTextColor;
    int currentDayTextColor;
    int currentMonthTextColor;
    int otherMonthTextColor;

    private final MonthView monthView;
    private final Calendar currentDate = Calendar.today();
    private Calendar selectedCalendar = Calendar.today();
    private int shownYear;
    private int shownMonth;
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthViewClass = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("month_view".equals(name)) {
                    monthViewClass = attrs.getAttributeValue(i);
                } else if ("selected_theme_color".equals(name)) {
                    selectedThemeColor = color(context, attrs, i);
                } else if ("selected_text_color".equals(name)) {
                    selectedTextColor = color(context, attrs, i);
                } else if ("current_day_text_color".equals(name)) {
                    currentDayTextColor = color(context, attrs, i);
                } else if ("current_month_text_color".equals(name)) {
                    currentMonthTextColor = color(context, attrs, i);
                } else if ("other_month_text_color".equals(name)) {
                    otherMonthTextColor = color(context, attrs, i);
                }
            }
        }
        monthView = createMonthView(context, monthViewClass);
        monthView.setup(this);
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showMonth(selectedCalendar.getYear(), selectedCalendar.getMonth());
    }

    private static int color(Context context, AttributeSet attrs, int index) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        return resId != 0 ? ContextCompat.getColor(context, resId) : attrs.getAttributeIntValue(index, 0);
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null && !className.isEmpty()) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("Cannot create month view " + className, e);
            }
        }
        return new DefaultMonthView(context);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        monthView.setMonth(year, month);
    }

    void turnMonth(int delta) {
        int index = shownYear * 12 + shownMonth - 1 + delta;
        showMonth(index / 12, index % 12 + 1);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    void onDayClicked(Calendar calendar) {
        // Any tapped day is taken as the selection here, while the library first checks its min
        // and max range and reports a day outside it through onCalendarOutOfRange instead.
        selectedCalendar = calendar;
        if (calendar.getYear() != shownYear || calendar.getMonth() != shownMonth) {
            showMonth(calendar.getYear(), calendar.getMonth());
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(shownYear, shownMonth);
            }
        }
        monthView.invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /** Selects today and shows its month. */
    public void scrollToCurrent(boolean smoothScroll) {
        // smoothScroll is ignored here and the month is swapped at once, while in the library true
        // animates the month pager over to today's month.
        Calendar today = Calendar.today();
        selectedCalendar = today;
        if (today.getYear() != shownYear || today.getMonth() != shownMonth) {
            showMonth(today.getYear(), today.getMonth());
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(shownYear, shownMonth);
            }
        }
        monthView.invalidate();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(today, false);
        }
    }

    public void scrollToNext() {
        turnMonth(1);
    }

    public void scrollToPre() {
        turnMonth(-1);
    }

    public int getCurDay() {
        return currentDate.getDay();
    }

    public int getCurMonth() {
        return currentDate.getMonth();
    }

    public int getCurYear() {
        return currentDate.getYear();
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Draws the day numbers, today and the selection in the view's paints. */
    private static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
