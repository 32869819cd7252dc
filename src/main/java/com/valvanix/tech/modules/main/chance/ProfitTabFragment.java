/*
 * Builds a tab strip over a view pager of follow-order lists. Tab 0 covers all commodities and
 * each further tab covers one commodity. On startup initData2 asks the presenter for the commodity
 * list, and when it arrives showCommodities stores it, sets up the indicator and widens the
 * off-screen page limit. getTitles, createFragment and the page-change listener all read that
 * stored list through the same mapping: tab i greater than 0 uses entry i - 1. When a page is
 * selected, its list fragment gets its commodity id and is asked to load more.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.follow.FollowOrderListFragment;
import com.valvanix.tech.modules.base.BaseViewPagerFragment;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;

import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ProfitTabFragment extends BaseViewPagerFragment {

    /**
     * Set by ProfitTabFragment_MembersInjector; initData2 depends on it being present.
     */
    @Inject
    ProfitTabPresenter presenter;

    /**
     * Stays null until showCommodities receives a non-null list; getTitles reads it without a null
     * check, so it expects this to be set first.
     */
    private List<CommodityPriceInfo> commodities;

    @Override
    public IPagerTitleView createTitleView(Context context, int index, String title) {
        return TabTitleFactory.createPaddedTitle(context, index, title, this);
    }

    @Override
    public String[] getTitles() {
        // Example: with 3 commodities this returns 4 titles, the "all" string followed by the
        // three names in list order.
        int size = commodities.size();
        // the first tab covers all commodities, followed by one tab per commodity
        String[] names = new String[size + 1];
        names[0] = getResources().getString(R.string.all);
        for (int i = 0; i < size; i++) {
            names[i + 1] = commodities.get(i).getName();
        }
        return names;
    }

    @Override
    protected boolean isIndicatorDisabled() {
        return true;
    }

    @Override
    protected void initData2() {
        // Starts the asynchronous load; the tabs appear only once showCommodities is called with
        // the result.
        presenter.loadCommodities(null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This cast relies on createFragment producing only FollowOrderListFragment pages.
                FollowOrderListFragment fragment = (FollowOrderListFragment) viewPager.getAdapter().instantiateItem(viewPager, position);
                if (fragment != null) {
                    if (position == 0) {
                        // Tab 0 gets the same empty commodity id here that createFragment gives
                        // it.
                        fragment.setCommodityId("");
                    } else {
                        // Example: position 2 selects commodities.get(1), the second commodity,
                        // which matches the title getTitles placed at index 2.
                        fragment.setCommodityId(commodities.get(position - 1).getCommodityId());
                    }
                    // Asks the list to load after its commodity id has been updated, so the load
                    // uses the id just set.
                    fragment.loadMore();
                }
            }
        });
    }

    @Override
    protected void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        super.addPageChangeListener(listener);
    }

    @Override
    public boolean isAdjustMode() {
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        FollowOrderListFragment fragment = FollowOrderListFragment.newInstance();
        if (position == 0) {
            fragment.setCommodityId("");
        } else {
            // Only commodity tabs get the "TIME" setting; the all tab at position 0 keeps the
            // fragment's default.
            fragment.setCattleSelect("TIME");
            // Guards against a missing or empty list; in that case the page is created without a
            // commodity id.
            if (commodities != null && commodities.size() > 0) {
                fragment.setCommodityId(commodities.get(position - 1).getCommodityId());
            }
        }
        return fragment;
    }

    @Override
    public IPagerIndicator createIndicator(Context context) {
        return TabIndicatorStyles.createDarkIndicator(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_container_layout;
    }

    public void showCommodities(List<CommodityPriceInfo> commodities) {
        // A null result is ignored and leaves any existing tabs and stored list in place.
        if (commodities == null) {
            return;
        }
        // Stored before setupIndicator so the titles and pages built from now on see the new list.
        this.commodities = commodities;
        setupIndicator();
        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby tabs reuses their fragments.
        viewPager.setOffscreenPageLimit(4);
    }
}
