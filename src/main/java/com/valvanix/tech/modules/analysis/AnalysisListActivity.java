/*
 * Single-fragment screen reachable through the ARouter path /analysis/list; it hosts
 * AnalysisListFragment and sets the trade analysis title.
 */
package com.valvanix.tech.modules.analysis;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

@Route(path = "/analysis/list")
public class AnalysisListActivity extends SingleFragActivity {
    public static void start() {
        // Uses the same path string as the Route annotation; the two must stay equal for
        // navigation to resolve.
        ARouter.getInstance().build("/analysis/list").navigation();
    }

    @Override
    protected Fragment createFragment() {
        return AnalysisListFragment.newInstance();
    }

    @Override
    protected void initData() {
        setTitle(R.string.trade_analysis);
    }
}
