/*
 * Creates FlashPresenter objects from an ApiService and a FlashFragment; get() goes through the
 * static provideInstance, which reads each provider once and passes the results to the
 * constructor.
 */
package com.valvanix.tech.modules.information.flash;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds FlashPresenter from providers; get() creates a new presenter on every call, with no
 * caching.
 */
public final class FlashPresenter_Factory implements Factory<FlashPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<FlashFragment> viewProvider;

    public FlashPresenter_Factory(Provider<ApiService> apiProvider, Provider<FlashFragment> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    public static FlashPresenter_Factory create(Provider<ApiService> apiProvider, Provider<FlashFragment> viewProvider) {
        return new FlashPresenter_Factory(apiProvider, viewProvider);
    }

    /**
     * This builds the presenter from ready values instead of providers.
     */
    public static FlashPresenter newInstance(ApiService api, FlashFragment view) {
        return new FlashPresenter(api, view);
    }

    /**
     * Static, so a caller holding only the providers can build a presenter without a factory
     * instance; the api provider is read before the view provider because Java evaluates arguments
     * from left to right.
     */
    public static FlashPresenter provideInstance(Provider<ApiService> apiProvider, Provider<FlashFragment> viewProvider) {
        return new FlashPresenter(apiProvider.get(), viewProvider.get());
    }

    @Override
    public FlashPresenter get() {
        return provideInstance(apiProvider, viewProvider);
    }
}
