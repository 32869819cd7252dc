/*
 * Builds a new presenter on every get by reading the API service and the activity from their
 * providers, with no caching, so any scoping is up to whoever holds the factory. newInstance
 * builds from given values, createFromProviders builds from providers, and create only wraps the
 * providers in a factory.
 */
package com.valvanix.tech.modules.register;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final Provider<ApiService> repositoryProvider;
    /**
     * Supplies the activity that the presenter keeps as its view.
     */
    private final Provider<RegisterActivity> viewProvider;

    public RegisterPresenter_Factory(Provider<ApiService> repositoryProvider, Provider<RegisterActivity> viewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static RegisterPresenter_Factory create(Provider<ApiService> repositoryProvider, Provider<RegisterActivity> viewProvider) {
        return new RegisterPresenter_Factory(repositoryProvider, viewProvider);
    }

    public static RegisterPresenter newInstance(ApiService repository, RegisterActivity view) {
        return new RegisterPresenter(repository, view);
    }

    public static RegisterPresenter createFromProviders(Provider<ApiService> repositoryProvider, Provider<RegisterActivity> viewProvider) {
        return new RegisterPresenter(repositoryProvider.get(), viewProvider.get());
    }

    @Override
    public RegisterPresenter get() {
        return createFromProviders(this.repositoryProvider, this.viewProvider);
    }
}
