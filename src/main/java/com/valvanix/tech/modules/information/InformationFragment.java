/*
 * Shows a swipeable set of information tabs whose titles and pages both depend on
 * AppConfigManager's isShowTrade flag. When the flag is on there are five pages: three news
 * categories, a data grid and a flash feed. When it is off there are four news categories. The
 * isTabMode argument is read in onCreate and decides the layout and whether the toolbar is shown,
 * so it must be set before getLayoutId and initViews run. Each page switch is reported as a
 * tracking event carrying the page's title.
 */
package com.valvanix.tech.modules.information;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.base.BaseViewPagerFragment;
import com.valvanix.tech.modules.information.data.DataFragment;
import com.valvanix.tech.modules.information.flash.FlashFragment;
import com.valvanix.tech.modules.information.news.NewsContract;
import com.valvanix.tech.modules.information.news.NewsFragment;
import com.valvanix.tech.session.AppConfigManager;

public class InformationFragment extends BaseViewPagerFragment {
    /**
     * Defaults to true when no arguments are present, so a fragment built without newInstance
     * behaves as the main tab.
     */
    private boolean isTabMode = true;

    public static InformationFragment newInstance(boolean isTabMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTabFragment", isTabMode);
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String[] getTitles() {
        // Index i here must match case i in createFragment, which checks the same flag, so adding
        // or reordering a tab means editing both methods.
        if (AppConfigManager.getInstance().isShowTrade()) {
            return new String[]{"黄金", "期货", "要闻", "数据", "7×24"};
        } else {
            return new String[]{"热点资讯", "商业资讯", "网络通信", "科技前沿"};
        }

    }

    @Override
    protected int getLayoutId() {
        return isTabMode ? R.layout.fragment_main_view_pager : R.layout.fragment_base_view_pager;
    }


    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle(R.string.main_tab_information);

        if (isTabMode) {
            // As a main tab there is no back navigation, and when embedded in InformationActivity
            // the toolbar is hidden entirely, leaving the activity's title.
            hideNavigationIcon();
        } else {
            toolbar.setVisibility(View.GONE);
        }
        addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // getPageTitle(position) supplies the event's name parameter; for example,
                // selecting index 2 in trade mode reports the third entry of getTitles.
                UmengEventReporter.trackEventWithParam(getContext(), "news_tab_click", "name", getPageTitle(position));
            }
        });
    }

    @Override
    protected void initData2() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave isTabMode at its default.
        if (getArguments() != null) {
            isTabMode = getArguments().getBoolean("isTabFragment");
        }
    }


    @Override
    public Fragment createFragment(int i) {
        if (AppConfigManager.getInstance().isShowTrade()) {
            switch (i) {
                case 0:
                    return NewsFragment.newInstance(NewsContract.NewsCategory.GC);
                case 1:
                    return NewsFragment.newInstance(NewsContract.NewsCategory.FUT);
                case 2:
                    return NewsFragment.newInstance(NewsContract.NewsCategory.FIN);
                case 3:
                    return DataFragment.newInstance();
                case 4:
                    return FlashFragment.newInstance();
                default:
                    return null;
            }
        } else {
            switch (i) {
                case 0:
                    return NewsFragment.newInstance(NewsContract.NewsCategory.IT_NETWORK);
                case 1:
                    return NewsFragment.newInstance(NewsContract.NewsCategory.IT_BIZ);
                case 2:
                    return NewsFragment.newInstance(NewsContract.NewsCategory.IT_COMMNICATION);
                case 3:
                    return NewsFragment.newInstance(NewsContract.NewsCategory.IT_TECH);
                default:
                    return null;
            }
        }
    }

}
