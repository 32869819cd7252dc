/*
 * Hosts a tabbed pager of quotation lists whose tabs come from remote market channels. On
 * initData2() or a retry, it asks the injected QuotationListPresenter to fetch channels. The
 * presenter then calls showMarketChannels(), which stores the list and builds the indicator. Tab 0
 * is always the hot list, and each later tab i maps to channel i - 1 in both getTitles() and
 * createFragment().
 */
package com.valvanix.tech.modules.main.quotation;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.MarketChannel;
import com.valvanix.tech.modules.base.BaseNestedVisibilityViewPagerFragment;
import com.valvanix.tech.modules.main.quotation.list.channel.QuotationChannelFragment;
import com.valvanix.tech.modules.main.quotation.list.fragment.QuotationListFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class QuotationFragment extends BaseNestedVisibilityViewPagerFragment implements QuotationListContract.View2 {


    @Inject
    QuotationListPresenter listPresenter;

    /**
     * Null until channels load; getTitles and createFragment both index into it.
     */
    private List<MarketChannel> marketChannels;

    @Override
    protected boolean isIndicatorDisabled() {
        return true;
    }

    private void loadChannels() {
        listPresenter.retry();
    }

    @Override
    public String[] getTitles() {
        // first tab is the "hot" list, followed by one tab per market channel
        String[] titles = new String[marketChannels.size() + 1];
        titles[0] = getResources().getString(R.string.hot);
        for (int i = 0, size = marketChannels.size(); i < size; i++) {
            titles[i + 1] = marketChannels.get(i).getChannelName();
        }
        return titles;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle(R.string.main_tab_quotation);
        hideNavigationIcon();
        addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Reports a quote_tab_click event, with the selected tab's title as the name
                // parameter.
                UmengEventReporter.trackEventWithParam(getContext(),"quote_tab_click","name",getPageTitle(i));
            }
        });
    }

    @Override
    protected void initData2() {
        loadChannels();
    }

    @Override
    protected void onRetry() {
        loadChannels();
    }

    @Override
    public void showMarketChannels(List<MarketChannel> channels) {
        // A null list is ignored, so channels set earlier and their tabs stay in place.
        if (channels == null) return;
        // Assigned before setupIndicator because getTitles and createFragment read this list.
        marketChannels = channels;
        setupIndicator();
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public Fragment createFragment(int i) {
        if (i == 0) return QuotationListFragment.newInstance();
        // Example: with channels [A, B], index 2 builds a channel fragment for B's channel code.
        return QuotationChannelFragment.newInstance(marketChannels.get(i - 1).getChannelCode());
    }

    @Override
    public boolean isAdjustMode() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quotation;
    }
}
