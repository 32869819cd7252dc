/*
 * Routes "/master/day" to a single-fragment screen showing the day ranking for a given date. The
 * date arrives as a router extra. It is injected just before the fragment is built and is reused
 * for the title.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.modules.base.SingleFragActivity;

/**
 * 日榜详情
 */
@Route(path = "/master/day")
public class MasterDayListActivity extends SingleFragActivity {

    @Autowired
    String date;

    public static void launch(String date) {
        ARouter.getInstance().build("/master/day").withString("date", date).navigation();
    }

    @Override
    protected Fragment createFragment() {
        // Injection happens here so that date is set before it is passed to the fragment and
        // before initData reads it for the title.
        ARouter.getInstance().inject(this);
        return DayProfitFragment.newInstance(false, date);
    }

    @Override
    protected void initData() {
        setTitle(date + " 日榜");
    }
}
