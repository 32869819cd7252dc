/*
 * Base activity for a tab strip above a ViewPager. initView finds both views and, unless the
 * indicator is disabled, builds a TabPagerController that takes tab titles and styling from this
 * activity and its pages from the FragmentFactory the subclass implements. Tapping a tab title
 * calls onTabClick, which moves the pager, and extra page listeners can be added on top.
 */
package com.valvanix.tech.modules.base;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import com.valvanix.tech.base.R;
import com.valvanix.tech.utils.TabPagerController;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;
import com.landavo.base.app.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BaseViewPagerActivity extends BaseActivity implements TabPagerController.TabProvider,
        TabPagerController.FragmentFactory, TabTitleFactory.TabClickListener {
    protected MagicIndicator magicIndicator;
    protected ViewPager viewPager;
    /**
     * Set only by setupIndicator, so it stays null when isIndicatorDisabled returns true.
     */
    private TabPagerController indicatorHelper;

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createTitleView(Context context, int position, String title) {
        // Passing this activity as the click listener is how tab taps reach onTabClick.
        return TabTitleFactory.createGrayBoldTitle(context, position, title, this);
    }

    @Override
    public void onTabClick(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void initView() {
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.view_pager);
        // Subclasses that return true from isIndicatorDisabled must wire the indicator themselves,
        // because getPageTitle needs indicatorHelper.
        if (!isIndicatorDisabled()) {
            setupIndicator();
        }
    }

    protected void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Valid only after initView, since viewPager is assigned there.
        viewPager.addOnPageChangeListener(listener);
    }

    public String getPageTitle(int position) {
        return indicatorHelper.getTitle(position);
    }

    protected boolean isIndicatorDisabled() {
        return false;
    }

    protected void setupIndicator() {
        indicatorHelper = new TabPagerController(this, magicIndicator, this);
        // Uses the activity's support fragment manager, so the pages are top-level fragments of
        // this activity.
        indicatorHelper.bindPager(viewPager, this, getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_view_pager;
    }


    protected void setIndicatorBackgroundColor(@ColorInt int color) {
        // Needs initView to have found the indicator first.
        magicIndicator.setBackgroundColor(color);
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createIndicator(Context context) {
        return TabIndicatorStyles.createPrimaryIndicator(context);
    }

    @Override
    public boolean isAdjustMode() {
        return true;
    }
}
