/*
 * Fragment version of the tab-strip-over-pager base. initViews reads the toolbar, its title, the
 * indicator and the pager from rootView and, unless disabled, builds a TabPagerController that
 * fills the pager through the child fragment manager. Tab taps come back through onTabClick to
 * move the pager. Toolbar helpers tolerate layouts without a toolbar, while the indicator helpers
 * assume the indicator and controller exist.
 */
package com.valvanix.tech.modules.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.valvanix.tech.base.R;
import com.valvanix.tech.utils.TabPagerController;
import com.valvanix.tech.utils.indicator.TabIndicatorStyles;
import com.valvanix.tech.utils.indicator.TabTitleFactory;
import com.landavo.base.app.BaseFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BaseViewPagerFragment extends BaseFragment
        implements TabPagerController.TabProvider, TabPagerController.FragmentFactory, TabTitleFactory.TabClickListener {
    protected MagicIndicator magicIndicator;
    protected ViewPager viewPager;
    /**
     * Null when the layout has no toolbar id; every toolbar helper checks for that.
     */
    @Nullable
    protected Toolbar toolbar;
    @Nullable
    protected TextView toolbarTitle;
    /**
     * Public and set only in setupIndicator; getPageTitle and setIndicatorText both dereference
     * it, so both need the indicator enabled.
     */
    public TabPagerController indicatorHelper;

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createTitleView(Context context, int index, String title) {
        return TabTitleFactory.createGrayBoldTitle(context, index, title, this);
    }

    @Override
    public void onTabClick(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_view_pager;
    }

    @Override
    protected void initViews() {
        // Looking up views on rootView requires the view to be inflated before initViews runs.
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        magicIndicator = rootView.findViewById(R.id.magic_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);
        // Returning true from isIndicatorDisabled leaves indicatorHelper null.
        if (!isIndicatorDisabled()) {
            setupIndicator();
        }
    }

    protected void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public String getPageTitle(int position) {
        return indicatorHelper.getTitle(position);
    }

    protected boolean isIndicatorDisabled() {
        return false;
    }

    protected void hideNavigationIcon() {
        if (toolbar != null) {
            // A null icon removes the navigation icon; without a toolbar this does nothing.
            toolbar.setNavigationIcon(null);
        }
    }

    protected void setupIndicator() {
        indicatorHelper = new TabPagerController(getContext(), magicIndicator, this);
        // Pages become child fragments of this fragment, which is how
        // BaseNestedVisibilityViewPagerFragment finds them through getChildFragmentManager.
        indicatorHelper.bindPager(viewPager, this, getChildFragmentManager());
    }

    protected void setIndicatorBackgroundColor(@ColorInt int color) {
        magicIndicator.setBackgroundColor(color);
    }

    protected void setIndicatorHeight(int height) {
        // The layout params are read, changed and set back so the new height is applied; they
        // exist because the indicator is inflated inside a parent layout.
        ViewGroup.LayoutParams layoutParams = magicIndicator.getLayoutParams();
        layoutParams.height = height;
        magicIndicator.setLayoutParams(layoutParams);
    }

    /**
     * This overload and the CharSequence one below do nothing when the title view is absent.
     */
    protected void setToolbarTitle(@StringRes int resId) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(resId);
        }
    }

    protected void setToolbarTitle(CharSequence text) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(text);
        }
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createIndicator(Context context) {
        return TabIndicatorStyles.createPrimaryIndicator(context);
    }

    public void setIndicatorText(String string) {
        // Hands the text to the controller's updateTitle, so setupIndicator must have run.
        indicatorHelper.updateTitle(string);
    }

    @Override
    public boolean isAdjustMode() {
        return true;
    }
}
