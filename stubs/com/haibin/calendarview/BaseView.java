// Stand-in for haibin CalendarView 3.7.x com.haibin.calendarview.BaseView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/** The paints and cell sizes a custom month or week view draws with. */
public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected List<Calendar> mItems;
    protected int mCurrentItem = -1;

    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(16 * sp);
            p.setFakeBoldText(true);
        }
        mCurMonthTextPaint.setColor(0xff111111);
        mOtherMonthTextPaint.setColor(0xffe1e1e1);
        mSchemeTextPaint.setColor(0xff111111);
        mSelectTextPaint.setColor(0xffffffff);
        mCurDayTextPaint.setColor(0xffee5a5a);
        mSchemePaint.setColor(0xffefefef);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xff4c8bf5);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Cells are a fixed 48dp tall in this stub, while the library reads the cell height from
        // its calendar_height attribute.
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
        // A color of 0 counts as unset here and keeps the default set above, so a fully
        // transparent color from the layout is dropped, while the library applies the attribute's
        // color as given.
        if (calendarView.selectedThemeColor != 0) {
            mSelectedPaint.setColor(calendarView.selectedThemeColor);
        }
        if (calendarView.selectedTextColor != 0) {
            mSelectTextPaint.setColor(calendarView.selectedTextColor);
        }
        if (calendarView.currentDayTextColor != 0) {
            mCurDayTextPaint.setColor(calendarView.currentDayTextColor);
        }
        if (calendarView.currentMonthTextColor != 0) {
            mCurMonthTextPaint.setColor(calendarView.currentMonthTextColor);
        }
        if (calendarView.otherMonthTextColor != 0) {
            mOtherMonthTextPaint.setColor(calendarView.otherMonthTextColor);
        }
    }

    void updateTextBaseLine() {
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    void onClickCell(Calendar calendar) {
        if (calendarView != null && calendar != null) {
            calendarView.onDayClicked(calendar);
        }
    }
}
