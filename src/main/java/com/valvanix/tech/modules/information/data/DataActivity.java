/*
 * Shows the finance data grid as a standalone screen at route "/data/list", reached through
 * start() via ARouter, with a finance data title set in initData.
 */
package com.valvanix.tech.modules.information.data;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/data/list")
public class DataActivity extends SingleFragActivity {
    public static void start() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/data/list").navigation();
    }

    @Override
    protected Fragment createFragment() {
        return DataFragment.newInstance();
    }

    @Override
    protected void initData() {
        setTitle(R.string.finance_data);
    }
}
