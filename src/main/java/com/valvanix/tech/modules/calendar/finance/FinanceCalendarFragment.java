/*
 * Shows a month calendar above a two-tab pager, with economic data on the first tab and important
 * events on the second. When a tab page is created, it receives the calendar's selected date as a
 * yyyyMMdd string. Each later selection is pushed to whichever child pages already exist. The
 * month header follows onMonthChange, and tapping the today button scrolls the calendar back to
 * the current date.
 */
package com.valvanix.tech.modules.calendar.finance;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseViewPagerFragment;
import com.valvanix.tech.modules.calendar.finance.data.FinanceDataFragment;
import com.valvanix.tech.modules.calendar.finance.events.FinanceEventFragment;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FinanceCalendarFragment extends BaseViewPagerFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.current_date_tv)
    TextView currentDateTv;
    @BindView(R.id.month_date_tv)
    TextView monthDateTv;

    /**
     * Both children are assigned only in createFragment, so they stay null until the pager asks
     * for that page.
     */
    private FinanceEventFragment eventsFragment;
    private FinanceDataFragment dataFragment;

    /**
     * Month and day are zero-padded to two digits, so a four-digit year always gives an
     * eight-character key. FinanceDataFragment compares these strings to skip reloading a date it
     * already shows.
     */
    private String formatDate(Calendar data) {
        return DateFormat.format("yyyyMMdd", data.getTimeInMillis()).toString();
    }

    public static FinanceCalendarFragment newInstance() {
        return new FinanceCalendarFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The calendar scrolls to today before the listeners are registered, and the day label and
        // month header are then filled directly from the calendar's current date.
        calendarView.scrollToCurrent();
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        // Shows only the day-of-month number, such as 5, not a full date.
        currentDateTv.setText(String.valueOf(calendarView.getCurDay()));
        updateMonthDate(calendarView.getCurYear(), calendarView.getCurMonth());
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finance_calendar;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // 选择日历的事件
        if (dataFragment != null) {
            // Each child is null-checked because a tab whose page has not been created yet
            // receives its date later, in createFragment.
            dataFragment.updateDate(formatDate(calendar));
        }
        if (eventsFragment != null) {
            eventsFragment.setDate(formatDate(calendar));
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    private void updateMonthDate(int year, int month) {
        // The string resource is formatted with the year and the month as integers, in that order.
        monthDateTv.setText(getString(R.string.finance_calendar_month_date, year, month));
    }

    @Override
    public void onMonthChange(int year, int month) {
        // 月份切换的事件
        updateMonthDate(year, month);
    }

    @Override
    public String[] getTitles() {
        // The order must match the positions in createFragment: index 0 is the data tab and index
        // 1 is the events tab.
        return new String[]{"经济数据", "重要事件"};
    }

    @Override
    public IPagerIndicator createIndicator(Context context) {
        return TabIndicatorStyles.createPrimaryIndicator(context);
    }

    @Override
    public IPagerTitleView createTitleView(Context context, int index, String title) {
        return TabTitleFactory.createGrayBoldTitle(context, index, title, this);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // The child is created with whatever date is currently selected, and the reference
                // is kept so onCalendarSelect can forward later selections.
                dataFragment = FinanceDataFragment.newInstance(formatDate(calendarView.getSelectedCalendar()));
                return dataFragment;
            case 1:
                eventsFragment = FinanceEventFragment.newInstance(formatDate(calendarView.getSelectedCalendar()));
                return eventsFragment;
            default:
                // Only two titles exist, so positions other than 0 and 1 get no fragment.
                return null;
        }
    }

    @OnClick(R.id.current_date_bg)
    public void onClick(View view) {
        if (view.getId() == R.id.current_date_bg) {
            calendarView.scrollToCurrent(true);
        }
    }
}
