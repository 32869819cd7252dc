/*
 * Shows a date picker in a window sized to part of the screen and limited to the last 14 days up
 * to now. Picking a date formats it as year-month-day text, opens MasterDayListActivity with it
 * and closes this screen without a transition animation.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;

import java.util.Calendar;

/**
 * @description 选择日期
 **/
public class DateSelectActivity extends BaseActivity {

    @BindView(R.id.datePickerView)
    DatePicker datePickerView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DateSelectActivity.class));
    }

    @Override
    public void finish() {
        // Zero resource ids turn off the exit transition animation.
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window takes 80% of the screen width and 60% of its height, using the ScreenMetrics
        // values.
        params.width = (int) (ScreenMetrics.screenWidth * 0.8F);
        params.height = (int) (ScreenMetrics.screenHeight * 0.6F);
        getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_select;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 隐藏日期选择器的头部
        ViewGroup viewGroup= (ViewGroup) datePickerView.getChildAt(0);
        // Relies on the picker's first child being a container whose own first child is the header
        // view.
        viewGroup.getChildAt(0).setVisibility(View.GONE);

        Calendar calendar = Calendar.getInstance();
        int year      = calendar.get(Calendar.YEAR);
        int month     = calendar.get(Calendar.MONTH);
        // Holds the day of the month, used below as the initially selected day.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_MONTH);

        // Moving 14 days back through DAY_OF_YEAR relies on Calendar's lenient default to roll
        // into the previous year when the result falls below 1.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 14);
        datePickerView.setMinDate(calendar.getTimeInMillis());

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.DAY_OF_YEAR, calendar2.get(Calendar.DAY_OF_YEAR));
        // The upper bound is the current moment.
        datePickerView.setMaxDate(calendar2.getTimeInMillis());

        datePickerView.init(year, month, dayOfWeek, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Picker months are zero based, so 8 becomes 9 and is written as 09, while 9
                // becomes 10 and is written unpadded; the day is appended without padding.
                int month = monthOfYear == 11 ? 12 : monthOfYear + 1;

                String date;
                if (month > 9) {
                    date = year + "-" + month + "-" + dayOfMonth;
                } else {
                    date = year + "-0" + month + "-" + dayOfMonth;
                }
                // Any date change launches the list and closes this screen, so one pick ends the
                // selection.
                MasterDayListActivity.launch(date);
                finish();
            }
        });
    }
}
