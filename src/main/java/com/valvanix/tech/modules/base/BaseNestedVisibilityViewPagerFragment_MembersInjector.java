/*
 * Supplies a BaseNestedVisibilityViewPagerFragment with the fragment-level
 * DispatchingAndroidInjector by fetching it from the provider and passing it to the BaseFragment
 * injection helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseNestedVisibilityViewPagerFragment_MembersInjector
        implements MembersInjector<BaseNestedVisibilityViewPagerFragment> {
    /**
     * Held as a provider; get() runs once per injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseNestedVisibilityViewPagerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseNestedVisibilityViewPagerFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseNestedVisibilityViewPagerFragment_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseNestedVisibilityViewPagerFragment instance) {
        // This class adds nothing of its own to inject, so it delegates entirely to the base
        // fragment helper.
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
