/*
 * Creates CreateOrderPresenter instances for Dagger from providers of the two remote services and
 * the dialog. get() reads all three providers and builds a brand-new presenter on every call.
 * create builds the factory itself, and newInstance builds a presenter directly from
 * already-resolved values.
 */
package com.valvanix.tech.modules.trade.order.create;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderPresenter_Factory implements Factory<CreateOrderPresenter> {
    private final Provider<ApiService> apiProvider;

    private final Provider<ApiService2> tradeServiceProvider;

    /**
     * The dialog provider is read on each get(), so every presenter is bound to whatever dialog
     * that provider returns at that moment.
     */
    private final Provider<CreateOrderDialog> viewProvider;

    public CreateOrderPresenter_Factory(
            Provider<ApiService> apiProvider,
            Provider<ApiService2> tradeServiceProvider,
            Provider<CreateOrderDialog> viewProvider) {
        this.apiProvider = apiProvider;
        this.tradeServiceProvider = tradeServiceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CreateOrderPresenter get() {
        // No caching happens here; any single-instance behaviour must come from the component that
        // wraps this factory.
        return provideInstance(apiProvider, tradeServiceProvider, viewProvider);
    }

    public static CreateOrderPresenter_Factory create(
            Provider<ApiService> apiProvider,
            Provider<ApiService2> tradeServiceProvider,
            Provider<CreateOrderDialog> viewProvider) {
        return new CreateOrderPresenter_Factory(apiProvider, tradeServiceProvider, viewProvider);
    }

    /**
     * Argument order matches the presenter constructor: common service, trade service, then the
     * view.
     */
    public static CreateOrderPresenter newInstance(ApiService api, ApiService2 tradeService, CreateOrderDialog view) {
        return new CreateOrderPresenter(api, tradeService, view);
    }

    public static CreateOrderPresenter provideInstance(
            Provider<ApiService> apiProvider,
            Provider<ApiService2> tradeServiceProvider,
            Provider<CreateOrderDialog> viewProvider) {
        // Providers are read in the constructor's argument order, with the common service first
        // and the view last.
        return new CreateOrderPresenter(
                apiProvider.get(),
                tradeServiceProvider.get(),
                viewProvider.get());
    }
}
