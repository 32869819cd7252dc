/*
 * Shows two pager tabs, a week-profit list at index 0 and a day-profit list at index 1, by filling
 * the hooks of BaseViewPagerFragment with titles, page fragments, tab title views and an
 * indicator. newInstance stores isWeek in the arguments. initViews reads it back and selects tab 0
 * when it is true and tab 1 when it is false, moving both the indicator and the pager so that they
 * agree.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseViewPagerFragment;
import com.valvanix.tech.modules.main.chance.DayProfitFragment;
import com.valvanix.tech.modules.main.chance.WeekProfitFragment;
import com.valvanix.tech.utils.NotchUtils;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MasterListFragment extends BaseViewPagerFragment {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Defaults to true, the week tab, until initViews reads the arguments.
     */
    private boolean isWeek = true;

    public static MasterListFragment newInstance(boolean isWeek) {
        Bundle args = new Bundle();
        args.putBoolean("isWeek", isWeek);
        MasterListFragment fragment = new MasterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return WeekProfitFragment.newInstance(true);
            case 1:
                return DayProfitFragment.newInstance(true, "");
        }
        // Only positions 0 and 1 produce a page, matching the two titles; any other index returns
        // null.
        return null;
    }

    @Override
    public IPagerTitleView createTitleView(Context context, int index, String title) {
        return TabTitleFactory.createMasterTitle(context, index, title, this);
    }

    @Override
    public IPagerIndicator createIndicator(Context context) {
        return TabIndicatorStyles.createMasterIndicator(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_master_list_layout;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initViews() {
        // The base setup runs before the tab selection below, which uses the base class's
        // magicIndicator and viewPager.
        super.initViews();
        NotchUtils.applyNotchPadding(getContext(), statusBarView);
        // Without arguments, as when the fragment is built directly rather than through
        // newInstance, isWeek stays true and no tab is selected here.
        if (getArguments() != null) {
            isWeek = getArguments().getBoolean("isWeek");
            if (isWeek) {
                magicIndicator.onPageSelected(0);
                viewPager.setCurrentItem(0);
            } else {
                magicIndicator.onPageSelected(1);
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public String[] getTitles() {
        return new String[]{"龙榜", "虎榜"};
    }
}
