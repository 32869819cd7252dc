/*
 * Builds VersionUpdatePresenter instances for Dagger from providers of the API service and the
 * view. get and provideInstance ask each provider for a value and construct a new presenter on
 * every call, with no caching. newInstance does the same from values already in hand, and create
 * only wraps the two providers.
 */
package com.valvanix.tech.modules.version;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionUpdatePresenter_Factory implements Factory<VersionUpdatePresenter> {
    private final Provider<ApiService> apiManagerProvider;

    private final Provider<VersionContract.View2> viewProvider;

    public VersionUpdatePresenter_Factory(Provider<ApiService> apiManagerProvider,
                                          Provider<VersionContract.View2> viewProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public VersionUpdatePresenter get() {
        return provideInstance(apiManagerProvider, viewProvider);
    }

    public static VersionUpdatePresenter_Factory create(Provider<ApiService> apiManagerProvider,
                                                        Provider<VersionContract.View2> viewProvider) {
        return new VersionUpdatePresenter_Factory(apiManagerProvider, viewProvider);
    }

    public static VersionUpdatePresenter newInstance(ApiService apiManager, VersionContract.View2 view) {
        return new VersionUpdatePresenter(apiManager, view);
    }

    public static VersionUpdatePresenter provideInstance(Provider<ApiService> apiManagerProvider,
                                                         Provider<VersionContract.View2> viewProvider) {
        // The providers are read on every call, so the presenter gets whatever ApiService and view
        // they return at that moment.
        return new VersionUpdatePresenter(apiManagerProvider.get(), viewProvider.get());
    }
}
