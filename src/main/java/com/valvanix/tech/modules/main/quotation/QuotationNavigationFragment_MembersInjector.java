/*
 * Injects a QuotationNavigationFragment by passing the result of its single provider to
 * BaseFragment_MembersInjector, which sets the base fragment's injector.
 */
package com.valvanix.tech.modules.main.quotation;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The fragment declares no injected fields of its own. Only the base fragment injector is set.
 */
public final class QuotationNavigationFragment_MembersInjector
        implements dagger.MembersInjector<QuotationNavigationFragment> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public QuotationNavigationFragment_MembersInjector(
            Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Wraps the provider without calling it; the injector is resolved only when injectMembers
     * runs.
     */
    public static dagger.MembersInjector<QuotationNavigationFragment> create(
            Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new QuotationNavigationFragment_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(QuotationNavigationFragment instance) {
        // Asks the provider again on every call, so re-injecting the same fragment overwrites the
        // earlier injector.
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
