/*
 * Builds NewQuotationPresenter instances for dagger through Provider handles, one per constructor
 * argument. create() wraps four providers in a factory. get() defers to createInstance(), which
 * pulls a value from each provider at call time, while newInstance() takes values that are already
 * resolved. Provider order matches the presenter constructor: ApiService, TradeService,
 * ApiService2, then the fragment.
 */
package com.valvanix.tech.modules.main.quotation;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuotationPresenter_Factory implements Factory<NewQuotationPresenter> {
    /**
     * Providers are stored, not resolved, so no dependency is fetched until get() runs.
     */
    private final Provider<ApiService> apiProvider;
    private final Provider<TradeService> repositoryProvider;
    private final Provider<ApiService2> couponApiProvider;
    private final Provider<NewQuotationFragment> viewProvider;

    public NewQuotationPresenter_Factory(Provider<ApiService> apiProvider, Provider<TradeService> repositoryProvider,
                                         Provider<ApiService2> couponApiProvider,
                                         Provider<NewQuotationFragment> viewProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.couponApiProvider = couponApiProvider;
        this.viewProvider = viewProvider;
    }

    public static NewQuotationPresenter_Factory create(Provider<ApiService> apiProvider,
                                                       Provider<TradeService> repositoryProvider, Provider<ApiService2> couponApiProvider,
                                                       Provider<NewQuotationFragment> viewProvider) {
        return new NewQuotationPresenter_Factory(apiProvider, repositoryProvider, couponApiProvider,
                viewProvider);
    }

    public static NewQuotationPresenter newInstance(ApiService api, TradeService repository,
                                                    ApiService2 couponApi, NewQuotationFragment view) {
        return new NewQuotationPresenter(api, repository, couponApi, view);
    }

    public static NewQuotationPresenter createInstance(Provider<ApiService> apiProvider,
                                                       Provider<TradeService> repositoryProvider, Provider<ApiService2> couponApiProvider,
                                                       Provider<NewQuotationFragment> viewProvider) {
        // Each provider's get() is called once per presenter, in argument order. Whether it
        // returns a shared or a new object depends on that provider's binding.
        return new NewQuotationPresenter(apiProvider.get(), repositoryProvider.get(),
                couponApiProvider.get(), viewProvider.get());
    }

    @Override
    public NewQuotationPresenter get() {
        // Builds a new presenter on every call; the factory itself holds no presenter.
        return createInstance(apiProvider, repositoryProvider, couponApiProvider, viewProvider);
    }
}
