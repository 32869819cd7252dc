package com.valvanix.tech.modules.main.quotation;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * The activity has no injected fields of its own. Only the base activity injector is set.
 */
public final class QuotationActivityMembersInjector implements g.g_2<QuotationActivity> {
    private final Provider<dagger.android.j_2<Fragment>> fragmentInjectorProvider;

    public QuotationActivityMembersInjector(Provider<dagger.android.j_2<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static g.g_2<QuotationActivity> create(Provider<dagger.android.j_2<Fragment>> fragmentInjectorProvider) {
        return new QuotationActivityMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(QuotationActivity instance) {
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
