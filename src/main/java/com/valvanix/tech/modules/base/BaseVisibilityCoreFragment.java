/*
 * Adds visibility tracking to a refreshable fragment. Hidden changes, pause, resume and
 * user-visible-hint changes are fed to a FragmentVisibilityHelper, which reports back through the
 * VisibilityCallback methods that subclasses implement.
 */
package com.valvanix.tech.modules.base;

import com.landavo.base.app.BaseRefreshFragment;
import com.landavo.base.fragment.visibility.FragmentVisibilityHelper;

public abstract class BaseVisibilityCoreFragment extends BaseRefreshFragment implements FragmentVisibilityHelper.VisibilityCallback {

    /**
     * Constructed with this fragment as both the tracked fragment and the callback.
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
        // Read before super changes it, so the helper receives both the previous and the new hint.
        boolean oldValue = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        visibilityHelper.onVisibilityStateChanged(oldValue, isVisibleToUser);
    }

}
