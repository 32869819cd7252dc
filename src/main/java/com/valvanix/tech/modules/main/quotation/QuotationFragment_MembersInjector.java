/*
 * Injects a QuotationFragment in two steps. The fragment injector goes to
 * BaseFragment_MembersInjector, then a QuotationListPresenter from the second provider is written
 * to the listPresenter field.
 */
package com.valvanix.tech.modules.main.quotation;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base fragment injector, then listPresenter.
 */
public final class QuotationFragment_MembersInjector implements dagger.MembersInjector<QuotationFragment> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * Resolved only inside injectMembers, so no presenter is requested when this injector is
     * created.
     */
    private final Provider<QuotationListPresenter> presenterProvider;

    public QuotationFragment_MembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                            Provider<QuotationListPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Stores both providers unresolved; the argument order follows the constructor.
     */
    public static dagger.MembersInjector<QuotationFragment> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                                  Provider<QuotationListPresenter> presenterProvider) {
        return new QuotationFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    /**
     * listPresenter is package-private so this same-package injector can assign it.
     */
    public static void injectListPresenter(QuotationFragment instance, QuotationListPresenter presenter) {
        instance.listPresenter = presenter;
    }

    @Override
    public void injectMembers(QuotationFragment instance) {
        // The base step runs before the presenter is requested, so a failure in the
        // fragment-injector provider leaves listPresenter unset.
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
        injectListPresenter(instance, presenterProvider.get());
    }
}
