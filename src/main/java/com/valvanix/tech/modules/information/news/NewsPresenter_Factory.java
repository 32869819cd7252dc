/*
 * Builds NewsPresenter objects for Dagger from an ApiService and the NewsFragment that acts as the
 * presenter's view. get() goes through provideInstance, which reads both providers and calls the
 * constructor; newInstance does the same with values already resolved.
 */
package com.valvanix.tech.modules.information.news;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<NewsFragment> viewProvider;

    public NewsPresenter_Factory(Provider<ApiService> apiProvider, Provider<NewsFragment> viewProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    public static NewsPresenter_Factory create(Provider<ApiService> apiProvider, Provider<NewsFragment> viewProvider) {
        return new NewsPresenter_Factory(apiProvider, viewProvider);
    }

    public static NewsPresenter newInstance(ApiService api, NewsFragment view) {
        return new NewsPresenter(api, view);
    }

    public static NewsPresenter provideInstance(Provider<ApiService> apiProvider, Provider<NewsFragment> viewProvider) {
        // The api is read before the view, in constructor order. Nothing here caches the result,
        // so each get() yields a new presenter.
        return new NewsPresenter(apiProvider.get(), viewProvider.get());
    }

    @Override
    public NewsPresenter get() {
        return provideInstance(apiProvider, viewProvider);
    }
}
