/*
 * Hosts three tabbed pages and tracks a count of new analysis publications reported by the
 * presenter. The count is requested on first data load and each time the fragment becomes visible
 * again. showAnalysisFlag either passes it straight to the analysis page when that page is on
 * screen, or parks it in the static TabTitleFactory.enabled and hintShown fields and refreshes the
 * tab titles. Selecting the analysis page later hands the parked count over and clears those
 * static fields, so a parked hint is delivered once.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.AnalysisFlagInfo;
import com.valvanix.tech.modules.analysis.AnalysisListFragment;
import com.valvanix.tech.modules.base.BaseViewPagerFragment;
import com.valvanix.tech.modules.information.InformationFragment;
import com.valvanix.tech.modules.trade.follow.index.FollowOrderIndexFragment;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.NotchUtils;
import com.valvanix.tech.utils.indicator.TabTitleFactory;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * @description 机会
 **/
public class ChanceFragment extends BaseViewPagerFragment implements ChanceContract.ChanceView {

    /**
     * Injected presenter; the result of requestAnalysisFlag comes back through showAnalysisFlag.
     */
    @Inject
    ChancePresenter presenter;

    @BindView(R.id.status_bar_view)
    View statusBarView;

    /**
     * Last new-publication count from showAnalysisFlag; it is reset to zero when the flag is
     * absent, which stops onPageSelected from forwarding a stale count.
     */
    private int newPubCount;
    /**
     * Set only when createFragment(1) runs; both showCount calls rely on it.
     */
    private AnalysisListFragment analysisFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chance_layout;
    }

    @Override
    protected void initData2() {
        presenter.requestAnalysisFlag();
    }

    @Override
    protected void initViews() {
        super.initViews();

        NotchUtils.applyNotchPadding(getContext(), statusBarView);
        statusBarView.setBackgroundColor(Color.WHITE);

        toolbar.setVisibility(View.GONE);

        addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Forwards only when a hint is pending, the user is logged in and the count is
                // positive; for example a count of 3 parked while on page 0 is passed on the first
                // switch to page 1, then enabled becomes false so a second switch forwards
                // nothing.
                if (position == 1 && TabTitleFactory.enabled
                        && UserManager.getInstance().isLoggedIn()
                        && newPubCount > 0) {
                    analysisFragment.showCount(newPubCount);
                    TabTitleFactory.enabled = false;
                    TabTitleFactory.hintShown = 0;
                }

                // Reports every page selection, with the page title as the name parameter.
                UmengEventReporter.trackEventWithParam(getContext(), "change_tab_click", "name", getPageTitle(position));
            }
        });
    }

    @Override
    public String[] getTitles() {
        return new String[]{
                "牛人", "专家解读", "资讯"
        };
    }

    @Override
    protected void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        super.addPageChangeListener(listener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.requestAnalysisFlag();
        }
    }

    @Override
    public IPagerIndicator createIndicator(Context context) {
        return null;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createTitleView(Context context, int index, String title) {
        // The login state is passed as a plain value when each title view is built.
        return TabTitleFactory.createExpertTitle(context, index, title, this, UserManager.getInstance().isLoggedIn());
    }

    @Override
    public Fragment createFragment(int index) {
        // Position 1 keeps a reference to its page; indices outside 0 to 2 return null.
        switch (index) {
            case 0:
                return new FollowOrderIndexFragment();
            case 1:
                analysisFragment = AnalysisListFragment.newInstance();
                return analysisFragment;
            case 2:
                return InformationFragment.newInstance(false);
        }
        return null;
    }

    @Override
    public void showAnalysisFlag(AnalysisFlagInfo flagInfo) {
        if (flagInfo != null && flagInfo.isNewPubFlag()) {
            newPubCount = flagInfo.getNewNums();
            // When the analysis page is already showing, the count goes to it directly; otherwise
            // the static fields carry the hint and indicatorHelper.refresh() is called so the
            // titles pick it up.
            if (viewPager.getCurrentItem() == 1) {
                analysisFragment.showCount(newPubCount);
            } else {
                TabTitleFactory.enabled = true;
                TabTitleFactory.hintShown = newPubCount;
                indicatorHelper.refresh();
            }
        } else {
            newPubCount = 0;
        }
    }

    @Override
    public boolean isAdjustMode() {
        return false;
    }

}
