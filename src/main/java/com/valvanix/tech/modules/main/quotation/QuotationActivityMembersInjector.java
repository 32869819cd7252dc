package com.valvanix.tech.modules.main.quotation;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * The activity has no injected fields of its own. Only the base activity injector is set.
 */
public final class QuotationActivityMembersInjector implements dagger.MembersInjector<QuotationActivity> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public QuotationActivityMembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static dagger.MembersInjector<QuotationActivity> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new QuotationActivityMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(QuotationActivity instance) {
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
