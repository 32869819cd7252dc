/*
 * Ties a MagicIndicator tab strip and a ViewPager to one titles array supplied by a TabProvider.
 * The constructor reads the titles once and builds a CommonNavigator whose adapter asks the
 * provider for the indicator and for each title view. bindPager needs the constructed controller:
 * it gives the pager a fragment adapter over the same array and links pager scrolling to the
 * indicator. updateTitle and refresh edit or re-read that shared array and tell the navigator to
 * rebuild.
 */
package com.valvanix.tech.utils;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class TabPagerController {
    /**
     * This array is shared by reference with the navigator adapter and FragmentAdapter, so writes
     * through updateTitle reach both the tab labels and getPageTitle.
     */
    public String[] titles;
    private MagicIndicator indicator;
    private TabProvider provider;
    private final CommonNavigatorAdapter adapter;

    public interface FragmentFactory {
        Fragment createFragment(int position);
    }

    public interface TabProvider {
        String[] getTitles();

        net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createIndicator(Context context);

        net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createTitleView(Context context, int index, String title);

        boolean isAdjustMode();
    }

    /**
     * provider.getTitles() must not return null. isAdjustMode is read once here, while
     * createIndicator and createTitleView are called whenever the navigator builds its views.
     */
    public TabPagerController(Context context, MagicIndicator indicator, TabProvider provider) {
        this.indicator = indicator;
        this.provider = provider;
        this.titles = provider.getTitles();
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator =
                new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context);
        adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return TabPagerController.this.provider.createIndicator(context);
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                return TabPagerController.this.provider.createTitleView(context, index, titles[index]);
            }

        };
        commonNavigator.setAdapter(adapter);
        commonNavigator.setAdjustMode(provider.isAdjustMode());
        indicator.setNavigator(commonNavigator);
    }

    /**
     * There is no bounds check, so index must be between 0 and titles.length - 1.
     */
    public String getTitle(int index) {
        return titles[index];
    }

    /**
     * Use after changing titles in place, so the navigator recreates its title views with the
     * current text.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs at least two titles. "订单" is checked first, so a title containing both strings goes to
     * slot 0. An unchanged title returns early. A title matching neither changes nothing but still
     * calls adapter.notifyDataSetChanged().
     */
    public void updateTitle(String title) {
        if (title.contains("订单")) {
            if (titles[0].equals(title)) {
                return;
            }
            titles[0] = title;
        } else if (title.contains("预约单")) {
            if (titles[1].equals(title)) {
                return;
            }
            titles[1] = title;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The pager and the indicator get the same tab count because both read titles.length. Each
     * page's fragment comes from factory by position.
     */
    public void bindPager(ViewPager pager, FragmentFactory factory, FragmentManager fm) {
        pager.setAdapter(new FragmentAdapter(fm, titles, factory));
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(indicator, pager);
    }

    /**
     * Keeps its own reference to the array passed in, which is the controller's titles at the time
     * bindPager runs.
     */
    private class FragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private String[] titles;
        private FragmentFactory factory;

        public FragmentAdapter(FragmentManager fm, String[] titles, FragmentFactory factory) {
            super(fm);
            this.titles = titles;
            this.factory = factory;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return factory.createFragment(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
