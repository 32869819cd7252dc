/*
 * Supplies a BaseCommonDialog with the fragment-level DispatchingAndroidInjector by fetching it
 * from a provider and handing it to the base dialog fragment's injection helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseCommonDialog_MembersInjector implements MembersInjector<BaseCommonDialog> {
    /**
     * Kept as a provider and read on every injectMembers call, not at construction.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseCommonDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseCommonDialog> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseCommonDialog_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseCommonDialog instance) {
        // The dialog has no injected members of its own, so the work is delegated to the
        // BaseDialogFragment helper.
        BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
