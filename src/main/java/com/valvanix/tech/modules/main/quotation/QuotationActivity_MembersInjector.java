/*
 * Injects a QuotationActivity by passing one DispatchingAndroidInjector for fragments to
 * BaseActivity_MembersInjector. Nothing else on the activity is set here.
 */
package com.valvanix.tech.modules.main.quotation;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * The activity has no injected fields of its own. Only the base activity injector is set.
 */
public final class QuotationActivity_MembersInjector implements dagger.MembersInjector<QuotationActivity> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public QuotationActivity_MembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static dagger.MembersInjector<QuotationActivity> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new QuotationActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(QuotationActivity instance) {
        // The provider is asked on each injection, so a second injectMembers call replaces the
        // base activity's injector with whatever the provider returns at that time.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
