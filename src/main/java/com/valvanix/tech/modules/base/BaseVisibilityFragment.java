/*
 * Adds visibility tracking to a plain BaseFragment. Hidden changes, pause, resume and
 * user-visible-hint changes are fed to a FragmentVisibilityHelper, which calls back the
 * VisibilityCallback methods that subclasses implement.
 */
package com.valvanix.tech.modules.base;

import com.landavo.base.app.BaseFragment;
import com.landavo.base.fragment.visibility.FragmentVisibilityHelper;

public abstract class BaseVisibilityFragment extends BaseFragment implements FragmentVisibilityHelper.VisibilityCallback {

    /**
     * Uses this fragment as both the tracked fragment and the callback target.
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
        // Captured before super updates it, so the helper can compare the old and new hint.
        boolean oldValue = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        visibilityHelper.onVisibilityStateChanged(oldValue, isVisibleToUser);
    }
}
