/*
 * Builds TradeRecordPointPresenter objects from an ApiService2 and the TradeRecordDialog they
 * serve. get() hands both providers to provideInstance, which reads one value from each and calls
 * the constructor. newInstance is for callers that already hold both values. Nothing is cached, so
 * each get() gives a new presenter.
 */
package com.valvanix.tech.modules.trade.order.record;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeRecordPointPresenter_Factory implements Factory<TradeRecordPointPresenter> {
    private final Provider<ApiService2> apiProvider;

    private final Provider<TradeRecordDialog> dialogProvider;

    public TradeRecordPointPresenter_Factory(Provider<ApiService2> apiProvider, Provider<TradeRecordDialog> dialogProvider) {
        this.apiProvider = apiProvider;
        this.dialogProvider = dialogProvider;
    }

    @Override
    public TradeRecordPointPresenter get() {
        return provideInstance(apiProvider, dialogProvider);
    }

    public static TradeRecordPointPresenter provideInstance(Provider<ApiService2> apiProvider, Provider<TradeRecordDialog> dialogProvider) {
        // Asks the api provider before the dialog provider, matching the constructor's parameter
        // order. A throwing provider stops construction.
        return new TradeRecordPointPresenter(apiProvider.get(), dialogProvider.get());
    }

    public static TradeRecordPointPresenter_Factory create(Provider<ApiService2> apiProvider, Provider<TradeRecordDialog> dialogProvider) {
        return new TradeRecordPointPresenter_Factory(apiProvider, dialogProvider);
    }

    /**
     * Skips the providers entirely, so the caller is responsible for passing the dialog the
     * presenter should work with.
     */
    public static TradeRecordPointPresenter newInstance(ApiService2 api, TradeRecordDialog dialog) {
        return new TradeRecordPointPresenter(api, dialog);
    }
}
