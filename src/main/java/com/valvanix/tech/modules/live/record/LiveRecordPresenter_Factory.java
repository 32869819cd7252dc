/*
 * Supplies LiveRecordPresenter instances for dependency injection. get asks both providers for
 * their current values on every call and builds a new presenter from them, so this class caches no
 * presenter. newInstance does the same from values already in hand.
 */
package com.valvanix.tech.modules.live.record;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRecordPresenter_Factory implements Factory<LiveRecordPresenter> {

    /**
     * Providers are held instead of values, so each get call resolves its dependencies afresh.
     */
    private final Provider<ApiService> apiProvider;
    private final Provider<LiveRecordFragment> viewProvider;

    public LiveRecordPresenter_Factory(Provider<ApiService> apiProvider, Provider<LiveRecordFragment> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    public static LiveRecordPresenter_Factory create(Provider<ApiService> apiProvider, Provider<LiveRecordFragment> viewProvider) {
        return new LiveRecordPresenter_Factory(apiProvider, viewProvider);
    }

    public static LiveRecordPresenter newInstance(ApiService api, LiveRecordFragment view) {
        return new LiveRecordPresenter(api, view);
    }

    public static LiveRecordPresenter provideNewInstance(Provider<ApiService> apiProvider, Provider<LiveRecordFragment> viewProvider) {
        return new LiveRecordPresenter(
                apiProvider.get(),
                viewProvider.get()
        );
    }

    @Override
    public LiveRecordPresenter get() {
        return provideNewInstance(apiProvider, viewProvider);
    }
}
