/*
 * Adds visibility tracking to a list fragment of any item type. Hidden changes, pause, resume and
 * user-visible-hint changes are fed to a FragmentVisibilityHelper, which calls back the
 * VisibilityCallback methods that subclasses implement.
 */
package com.valvanix.tech.modules.base;

import com.landavo.base.app.BaseListFragment;
import com.landavo.base.fragment.visibility.FragmentVisibilityHelper;

public abstract class BaseVisibilityRvFragment<T> extends BaseListFragment<T> implements FragmentVisibilityHelper.VisibilityCallback {

    /**
     * Created with this fragment as both the tracked fragment and the callback.
     */
    private FragmentVisibilityHelper visibilityHelper = new FragmentVisibilityHelper(this, this);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
        // Must be read before super changes it, so the helper gets the previous and new hint.
        boolean oldValue = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        visibilityHelper.onVisibilityStateChanged(oldValue, isVisibleToUser);
    }
}
