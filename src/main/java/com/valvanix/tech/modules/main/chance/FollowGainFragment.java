/*
 * Hosts two tabbed pages, ProfitTabFragment and MasterListFragment, under a white status bar
 * padded by NotchUtils, with the base toolbar hidden. Tab titles and the indicator come from
 * shared style helpers, and selectProfitRank lets a caller jump to the second page.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseViewPagerFragment;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListFragment;
import com.valvanix.tech.utils.NotchUtils;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * @description 跟单广场
 **/
public class FollowGainFragment extends BaseViewPagerFragment {

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_gain_layout;
    }

    @Override
    protected void initData2() {
    }

    @Override
    protected void initViews() {
        super.initViews();

        NotchUtils.applyNotchPadding(getContext(), statusBarView);
        statusBarView.setBackgroundColor(Color.WHITE);

        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        super.addPageChangeListener(listener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Only true switches to index 1, the MasterListFragment page titled 盈利榜; false leaves the
     * current page as it is.
     */
    public void selectProfitRank(boolean selectProfitRank) {
        if (selectProfitRank) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public String[] getTitles() {
        // The order must match createFragment: title 0 goes with ProfitTabFragment and title 1
        // with MasterListFragment.
        return new String[]{
                "跟单广场","盈利榜"
        };
    }

    @Override
    public IPagerIndicator createIndicator(Context context) {
        return TabIndicatorStyles.createPrimaryIndicator(context);
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createTitleView(Context context, int index, String title) {
        return TabTitleFactory.createBoldTitle(context, index, title, this);
    }

    @Override
    public Fragment createFragment(int index) {
        // Indices other than 0 and 1 return null.
        switch (index) {
            case 0:
                return new ProfitTabFragment();
            case 1:
                return new MasterListFragment();
        }
        return null;
    }

    @Override
    public boolean isAdjustMode() {
        return true;
    }
}
