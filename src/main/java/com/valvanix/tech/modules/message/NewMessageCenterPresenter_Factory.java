/*
 * Dagger factory that builds NewMessageCenterPresenter from one provider for the API service and
 * one for the fragment. get() goes through provideInstance, which calls each provider's get() once
 * per call, so every get() yields a new presenter and nothing is cached here. newInstance skips
 * the providers for callers that already hold both values.
 */
package com.valvanix.tech.modules.message;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessageCenterPresenter_Factory implements Factory<NewMessageCenterPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<NewMessageCenterFragment> fragmentProvider;

    public NewMessageCenterPresenter_Factory(
            Provider<ApiService> apiProvider, Provider<NewMessageCenterFragment> fragmentProvider) {
        this.apiProvider = apiProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public NewMessageCenterPresenter get() {
        return provideInstance(apiProvider, fragmentProvider);
    }

    public static NewMessageCenterPresenter provideInstance(
            Provider<ApiService> apiProvider, Provider<NewMessageCenterFragment> fragmentProvider) {
        return new NewMessageCenterPresenter(apiProvider.get(), fragmentProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is resolved until get() is called.
     */
    public static NewMessageCenterPresenter_Factory create(
            Provider<ApiService> apiProvider, Provider<NewMessageCenterFragment> fragmentProvider) {
        return new NewMessageCenterPresenter_Factory(apiProvider, fragmentProvider);
    }

    public static NewMessageCenterPresenter newInstance(
            ApiService api, NewMessageCenterFragment fragment) {
        return new NewMessageCenterPresenter(api, fragment);
    }
}
