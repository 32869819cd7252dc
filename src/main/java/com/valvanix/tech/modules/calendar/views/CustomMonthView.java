/*
 * Draws each day cell of the month grid: a filled circle behind the selected day and the day
 * number centred in its cell, while scheme marks draw nothing. The constructor turns off fake bold
 * on three text paints and fixes the circle inset before any drawing happens. The drawing
 * callbacks then read the cell size and baseline fields that MonthView provides, offset by each
 * cell's x and y.
 */
package com.valvanix.tech.modules.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.landavo.base.common.display.DensityUtils;

public class CustomMonthView extends MonthView {
    /**
     * Pixel gap kept on each side between the selected circle and the cell's shorter edge.
     */
    private int circlePadding;

    public CustomMonthView(Context context) {
        super(context);
        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        circlePadding = DensityUtils.dp2px(6.0F);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The radius is half the shorter cell side minus both paddings; for example, a 100 by 80
        // cell with an 18 px padding gives (80 - 36) / 2 = 22 px.
        canvas.drawCircle(x + mItemWidth / 2F, y + mItemHeight / 2F, (Math.min(mItemWidth, mItemHeight) - circlePadding * 2) / 2F, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSelectTextPaint);
        } else {
            // Unselected days pick their paint in this order: today first, then days of the shown
            // month, then days spilling in from neighbouring months.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
