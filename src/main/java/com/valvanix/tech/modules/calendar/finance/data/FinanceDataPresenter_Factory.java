/*
 * Builds FinanceDataPresenter for Dagger from providers of ApiService and FinanceDataFragment. get
 * and provideInstance pull one value from each provider and construct a new presenter each time,
 * with no caching here. newInstance takes ready-made arguments and skips the providers entirely.
 */
package com.valvanix.tech.modules.calendar.finance.data;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

public final class FinanceDataPresenter_Factory implements dagger.internal.Factory<FinanceDataPresenter> {
    /**
     * The providers are kept rather than resolved in the constructor, so each get call fetches
     * fresh values from them.
     */
    private final Provider<ApiService> dataServiceProvider;
    private final Provider<FinanceDataFragment> fragmentProvider;

    public FinanceDataPresenter_Factory(Provider<ApiService> dataServiceProvider,
                                        Provider<FinanceDataFragment> fragmentProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static FinanceDataPresenter_Factory create(
            Provider<ApiService> dataServiceProvider,
            Provider<FinanceDataFragment> fragmentProvider) {
        return new FinanceDataPresenter_Factory(dataServiceProvider, fragmentProvider);
    }

    @Override
    public FinanceDataPresenter get() {
        return provideInstance(dataServiceProvider, fragmentProvider);
    }

    /**
     * The provider values are read in argument order, the service first and then the fragment.
     */
    public static FinanceDataPresenter provideInstance(Provider<ApiService> dataServiceProvider,
                                                       Provider<FinanceDataFragment> fragmentProvider) {
        return new FinanceDataPresenter(
                dataServiceProvider.get(),
                fragmentProvider.get());
    }

    /**
     * Useful when both dependencies already exist, since it calls the presenter constructor
     * directly.
     */
    public static FinanceDataPresenter newInstance(ApiService dataService, FinanceDataFragment view) {
        return new FinanceDataPresenter(dataService, view);
    }
}
