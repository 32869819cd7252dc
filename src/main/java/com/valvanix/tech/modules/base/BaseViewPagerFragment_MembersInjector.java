/*
 * Supplies a BaseViewPagerFragment with the fragment-level DispatchingAndroidInjector by fetching
 * it from the provider and passing it to the BaseFragment injection helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseViewPagerFragment_MembersInjector implements MembersInjector<BaseViewPagerFragment> {
    /**
     * Fetched lazily through get() on each injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseViewPagerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseViewPagerFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseViewPagerFragment_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseViewPagerFragment instance) {
        // The fragment adds no injected members, so the base fragment helper does all the work.
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
