/*
 * Supplies a BaseViewPagerActivity with the fragment-level DispatchingAndroidInjector by fetching
 * it from the provider and passing it to the BaseActivity injection helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseViewPagerActivity_MembersInjector implements MembersInjector<BaseViewPagerActivity> {
    /**
     * Provider rather than a value, so the injector is fetched at injection time.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseViewPagerActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseViewPagerActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseViewPagerActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseViewPagerActivity instance) {
        // Nothing is injected beyond what the base activity helper sets.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
