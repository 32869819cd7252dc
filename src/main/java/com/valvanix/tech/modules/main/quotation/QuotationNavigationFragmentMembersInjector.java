package com.valvanix.tech.modules.main.quotation;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import javax.inject.Provider;

/**
 * The fragment declares no injected fields of its own. Only the base fragment injector is set.
 */
public final class QuotationNavigationFragmentMembersInjector
        implements g.g_2<QuotationNavigationFragment> {
    private final Provider<dagger.android.j_2<Fragment>> fragmentInjectorProvider;

    public QuotationNavigationFragmentMembersInjector(
            Provider<dagger.android.j_2<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static g.g_2<QuotationNavigationFragment> create(
            Provider<dagger.android.j_2<Fragment>> fragmentInjectorProvider) {
        return new QuotationNavigationFragmentMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(QuotationNavigationFragment instance) {
        BaseFragmentInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }
}
