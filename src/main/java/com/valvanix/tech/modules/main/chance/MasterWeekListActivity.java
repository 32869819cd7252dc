/*
 * Routes "/master/week" to a single-fragment screen with last week's profit ranking and a fixed
 * title. It needs no extras.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.modules.base.SingleFragActivity;

/**
 * 周榜详情
 */
@Route(path = "/master/week")
public class MasterWeekListActivity extends SingleFragActivity {

    public static void launch() {
        ARouter.getInstance().build("/master/week").navigation();
    }

    @Override
    protected Fragment createFragment() {
        // The false argument is the same flag the day screen passes to its fragment.
        return WeekProfitFragment.newInstance(false);
    }

    @Override
    protected void initData() {
        setTitle("上周盈利榜");
    }
}
