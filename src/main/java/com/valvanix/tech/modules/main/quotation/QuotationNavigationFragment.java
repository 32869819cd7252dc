/*
 * Shows a tab pager with no toolbar, holding commodity detail pages: a web info page, an analysis
 * page, a follow-trader page and a profit order page. The analysis tab is left out when
 * isVivoChannel() is true. createFragment() keeps a reference to each page it builds, and
 * updateSymbol() and loadWebQuotation() push a new commodity symbol into whichever of those pages
 * exist. Titles from getTitles() and indexes in createFragment() must stay aligned in both channel
 * branches, since both methods read the same flag.
 */
package com.valvanix.tech.modules.main.quotation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.analysis.QuotationAnalysisFragment;
import com.valvanix.tech.modules.base.BaseNestedVisibilityViewPagerFragment;
import com.valvanix.tech.modules.browser.NewQuotationWebFragment;
import com.valvanix.tech.modules.square.GainSquareFragment;
import com.valvanix.tech.follow.FollowOrderFragment2;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.utils.indicator.TabTitleFactory;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class QuotationNavigationFragment extends BaseNestedVisibilityViewPagerFragment {


    /**
     * These page references are set only by createFragment and stay null until the pager builds
     * that page, so the methods that use them skip absent pages.
     */
    private NewQuotationWebFragment webFragment;
    private QuotationAnalysisFragment expertAnalysisFragment;
    private FollowOrderFragment2 followTraderFragment;
    private GainSquareFragment profitOrderFragment;

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setVisibility(View.GONE);
        // Keeps up to three pages on each side alive, so the fragments behind all four tabs can
        // stay created and the stored references stay usable.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public IPagerTitleView createTitleView(Context context, int index, String title) {
        // Tabs use the padded gray title style from TabTitleFactory.
        return TabTitleFactory.createPaddedGrayTitle(context, index, title, this);
    }

    @Override
    protected void initData2() {

    }

    public void updateSymbol(String symbol) {
        // Null and empty symbols are both ignored, since TextUtils.isEmpty treats them alike.
        if (TextUtils.isEmpty(symbol)) return;
        // Each page gets its commodity id before it reloads, so the reload uses the new symbol.
        if (expertAnalysisFragment != null) {
            expertAnalysisFragment.setCommodityId(symbol);
            expertAnalysisFragment.reload();
        }
        if (followTraderFragment != null) {
            followTraderFragment.setCommodityId(symbol);
            followTraderFragment.refresh();
        }
        if (profitOrderFragment != null) {
            profitOrderFragment.setCommodityId(symbol);
            profitOrderFragment.refresh();
        }
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createIndicator(Context context) {
        // No indicator is supplied for the tab strip.
        return null;
    }

    @Override
    public String[] getTitles() {
        // Three titles when the flag is set, four otherwise. The analysis title is the one
        // dropped, matching the switch in createFragment.
        if (AppConfigManager.getInstance().isVivoChannel()) {
            return new String[]{"商品信息", "跟买牛人", "盈利订单"};
        } else {
            return new String[]{"商品信息", "专家解读", "跟买牛人", "盈利订单"};
        }
    }

    public void loadWebQuotation(String symbol) {
        // Does nothing until page 0 has been created; otherwise the symbol is formatted into the
        // newTradeInfoPage path and loaded.
        if (webFragment != null) {
            webFragment.loadUrl(String.format(ServerConfig.WebPaths.newTradeInfoPage, symbol));
        }
    }

    @Override
    public Fragment createFragment(int i) {
        // Example: with the flag set, index 1 builds the follow-trader page. Without it, index 1
        // builds the analysis page and the follow-trader page moves to index 2.
        if (AppConfigManager.getInstance().isVivoChannel()) {
            switch (i) {
                case 0:
                    webFragment = NewQuotationWebFragment.newInstance();
                    return webFragment;
                case 1:
                    followTraderFragment = FollowOrderFragment2.newInstance();
                    return followTraderFragment;
                case 2:
                    profitOrderFragment = GainSquareFragment.newInstance();
                    return profitOrderFragment;
            }
        } else {
            switch (i) {
                case 0:
                    webFragment = NewQuotationWebFragment.newInstance();
                    return webFragment;
                case 1:
                    expertAnalysisFragment = QuotationAnalysisFragment.newInstance();
                    return expertAnalysisFragment;
                case 2:
                    followTraderFragment = FollowOrderFragment2.newInstance();
                    return followTraderFragment;
                case 3:
                    profitOrderFragment = GainSquareFragment.newInstance();
                    return profitOrderFragment;
            }
        }
        // Indexes outside the active switch fall through to null.
        return null;
    }
}
