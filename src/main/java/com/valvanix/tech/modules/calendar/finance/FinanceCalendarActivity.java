/*
 * Hosts FinanceCalendarFragment in a single-fragment screen registered under the ARouter path
 * /finance/calendar. It titles the screen with the finance-calendar string resource.
 */
package com.valvanix.tech.modules.calendar.finance;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/finance/calendar")
public class FinanceCalendarActivity extends SingleFragActivity {

    public static void start() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/finance/calendar").navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_frag;
    }

    @Override
    protected void initData() {
        setTitle(R.string.finance_calendar);
    }

    @Override
    protected Fragment createFragment() {
        return FinanceCalendarFragment.newInstance();
    }
}
