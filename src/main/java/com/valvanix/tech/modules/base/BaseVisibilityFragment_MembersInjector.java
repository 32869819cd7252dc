/*
 * Supplies a BaseVisibilityFragment with the fragment-level DispatchingAndroidInjector by fetching
 * it from the provider and passing it to the BaseFragment injection helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseVisibilityFragment_MembersInjector implements MembersInjector<BaseVisibilityFragment> {
    /**
     * Held as a provider; its value is fetched on every injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseVisibilityFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseVisibilityFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseVisibilityFragment_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseVisibilityFragment instance) {
        // The fragment has no injected fields of its own, so only the base helper runs.
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
