/*
 * Week-row counterpart of the month cell drawing, with the same circle and text rules. Each
 * callback gets only the cell's x offset, because the view is a single row whose top sits at y =
 * 0. The constructor clears fake bold on three paints and sets the circle inset. The drawing hooks
 * use the cell width, height and baseline fields from WeekView.
 */
package com.valvanix.tech.modules.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.landavo.base.common.display.DensityUtils;

public class CustomWeekView extends WeekView {
    private int circlePadding;

    public CustomWeekView(Context context) {
        super(context);

        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        circlePadding = DensityUtils.dp2px(6.0F);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The centre y is half the row height with no offset, since the whole view is one row; the
        // radius follows the month view's shorter-side-minus-padding rule.
        canvas.drawCircle(x + mItemWidth / 2F, mItemHeight / 2F, (Math.min(mItemWidth, mItemHeight) - circlePadding * 2) / 2F, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            // The baseline is mTextBaseLine alone; the + 0 stands where the month view adds the
            // row's y.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + 0, mSelectTextPaint);
        } else {
            // The paint is chosen as today, then current month, then other month, matching the
            // month view.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + 0, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
