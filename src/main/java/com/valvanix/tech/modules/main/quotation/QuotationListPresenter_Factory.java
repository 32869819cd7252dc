/*
 * Supplies QuotationListPresenter to dagger from two providers, the market API and the fragment.
 * get() resolves both providers at call time via createInstance(), so each call yields a new
 * presenter. newInstance() builds one from values that are already resolved.
 */
package com.valvanix.tech.modules.main.quotation;

import com.valvanix.tech.api.MarketApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotationListPresenter_Factory implements Factory<QuotationListPresenter> {
    /**
     * Kept as providers so resolution waits until a presenter is requested.
     */
    private final Provider<MarketApi> apiProvider;
    private final Provider<QuotationFragment> viewProvider;

    public QuotationListPresenter_Factory(Provider<MarketApi> apiProvider,
                                          Provider<QuotationFragment> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    public static QuotationListPresenter_Factory create(Provider<MarketApi> apiProvider,
                                                        Provider<QuotationFragment> viewProvider) {
        return new QuotationListPresenter_Factory(apiProvider, viewProvider);
    }

    public static QuotationListPresenter newInstance(MarketApi api, QuotationFragment view) {
        return new QuotationListPresenter(api, view);
    }

    public static QuotationListPresenter createInstance(Provider<MarketApi> apiProvider,
                                                        Provider<QuotationFragment> viewProvider) {
        // The API provider is resolved before the fragment provider, matching the constructor
        // order.
        return new QuotationListPresenter(apiProvider.get(), viewProvider.get());
    }

    @Override
    public QuotationListPresenter get() {
        return createInstance(apiProvider, viewProvider);
    }
}
