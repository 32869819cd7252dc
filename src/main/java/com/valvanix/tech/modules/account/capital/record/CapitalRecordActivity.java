/*
 * Hosts a two-tab pager of capital records that is reached through its route path. Tab 0 shows
 * recharge records and tab 1 withdrawals, each as a RecordListFragment.
 */
package com.valvanix.tech.modules.account.capital.record;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseViewPagerActivity;

/**
 * 资金流水记录
 */
@Route(path = "/account/capital/record", extras = 1)
public class CapitalRecordActivity extends BaseViewPagerActivity {

    public static void openCapitalRecord() {
        // Uses the same path string as the @Route annotation, so changing one without the other
        // breaks this navigation.
        ARouter.getInstance().build("/account/capital/record").navigation();
    }

    @Override
    public String[] getTitles() {
        return new String[]{"充值", "提现"};
    }

    @Override
    protected void initData() {
        setTitle(R.string.capital_record);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 maps to WITHDRAW_TYPE.
        return RecordListFragment.newInstance(position == 0 ? RecordContract.PAY_TYPE : RecordContract.WITHDRAW_TYPE);
    }
}
