/*
 * Adds visibility tracking to a tab-pager fragment and forwards its visible and invisible events
 * to the fragments hosted in its pager. Hidden changes, pause, resume and user-visible-hint
 * changes are fed to a FragmentVisibilityHelper. The helper calls back onVisible or onInvisible on
 * this fragment, and those callbacks walk the child fragment manager.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.fragment.visibility.FragmentVisibilityHelper;

public abstract class BaseNestedVisibilityViewPagerFragment extends BaseViewPagerFragment implements FragmentVisibilityHelper.VisibilityCallback {
    /**
     * Built with this fragment both as the tracked fragment and as the callback target.
     */
    private FragmentVisibilityHelper visibilityHelper = new FragmentVisibilityHelper(this, this);

    @Override
    public void onVisible() {
        // 将可见事件分发给子Fragment
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // A child receives onVisible only if it implements the callback and the helper reports
            // it as invisible; all other children are skipped.
            if (fragment instanceof FragmentVisibilityHelper.VisibilityCallback && FragmentVisibilityHelper.isInvisible(fragment)) {
                ((FragmentVisibilityHelper.VisibilityCallback) fragment).onVisible();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag goes to the helper after super has updated the fragment's own state.
        visibilityHelper.dispatchVisibility(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        visibilityHelper.onFragmentPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        visibilityHelper.onFragmentResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint must be read before super overwrites it, so the helper can compare the
        // previous and new values.
        boolean oldValue = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        visibilityHelper.onVisibilityStateChanged(oldValue, isVisibleToUser);
    }

    @Override
    public void onInvisible() {
        // 将不可见事件分发给子Fragment
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof FragmentVisibilityHelper.VisibilityCallback && FragmentVisibilityHelper.isInvisible(fragment)) {
                ((FragmentVisibilityHelper.VisibilityCallback) fragment).onInvisible();
            }
        }
    }
}
