/*
 * Creates RecordPresenter objects from an AccountApi and the RecordListFragment that acts as its
 * view. Both providers are resolved on every get call. create only wraps the providers, and
 * newInstance takes ready values.
 */
package com.valvanix.tech.modules.account.capital.record;

import com.valvanix.tech.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
    private final Provider<AccountApi> accountServiceProvider;
    private final Provider<RecordListFragment> viewProvider;

    public RecordPresenter_Factory(Provider<AccountApi> accountServiceProvider, Provider<RecordListFragment> viewProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public RecordPresenter get() {
        // Returns a new presenter each time, bound to whatever fragment viewProvider yields at
        // that moment.
        return provideInstance(accountServiceProvider, viewProvider);
    }

    public static RecordPresenter provideInstance(Provider<AccountApi> accountServiceProvider, Provider<RecordListFragment> viewProvider) {
        // The AccountApi goes first and the fragment second, matching the RecordPresenter
        // constructor.
        return new RecordPresenter(accountServiceProvider.get(), viewProvider.get());
    }

    public static RecordPresenter_Factory create(Provider<AccountApi> accountServiceProvider, Provider<RecordListFragment> viewProvider) {
        return new RecordPresenter_Factory(accountServiceProvider, viewProvider);
    }

    /**
     * Same constructor call as provideInstance, without providers.
     */
    public static RecordPresenter newInstance(AccountApi accountService, RecordListFragment view) {
        return new RecordPresenter(accountService, view);
    }
}
