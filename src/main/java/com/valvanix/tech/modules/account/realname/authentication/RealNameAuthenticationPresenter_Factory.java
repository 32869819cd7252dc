/*
 * Dagger Factory that builds RealNameAuthenticationPresenter from three providers. create wraps
 * the providers, and get resolves them into a new presenter on each call. newInstance skips
 * providers entirely and takes the dependencies themselves.
 */
package com.valvanix.tech.modules.account.realname.authentication;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameAuthenticationPresenter_Factory implements Factory<RealNameAuthenticationPresenter> {
    private final Provider<ApiService> dataSourceProvider;
    private final Provider<AccountApi> repositoryProvider;
    private final Provider<RealNameAuthenticationActivity> viewProvider;

    public RealNameAuthenticationPresenter_Factory(Provider<ApiService> dataSourceProvider,
            Provider<AccountApi> repositoryProvider, Provider<RealNameAuthenticationActivity> viewProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public RealNameAuthenticationPresenter get() {
        // No caching: each get call reads all three providers again and returns a new presenter.
        return provideNewInstance(dataSourceProvider, repositoryProvider, viewProvider);
    }

    /**
     * Wraps the providers without resolving them; nothing is fetched until get.
     */
    public static RealNameAuthenticationPresenter_Factory create(Provider<ApiService> dataSourceProvider,
            Provider<AccountApi> repositoryProvider, Provider<RealNameAuthenticationActivity> viewProvider) {
        return new RealNameAuthenticationPresenter_Factory(dataSourceProvider, repositoryProvider, viewProvider);
    }

    /**
     * For callers that already hold the three dependencies directly.
     */
    public static RealNameAuthenticationPresenter newInstance(ApiService dataSource, AccountApi repository,
            RealNameAuthenticationActivity view) {
        return new RealNameAuthenticationPresenter(dataSource, repository, view);
    }

    public static RealNameAuthenticationPresenter provideNewInstance(Provider<ApiService> dataSourceProvider,
            Provider<AccountApi> repositoryProvider, Provider<RealNameAuthenticationActivity> viewProvider) {
        // Providers are read in constructor order: data source, repository, then view.
        return new RealNameAuthenticationPresenter(dataSourceProvider.get(), repositoryProvider.get(), viewProvider.get());
    }
}
