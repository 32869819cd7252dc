/*
 * Dagger factory for MessageListPresenter, built from providers for the API service and the
 * fragment. get() goes through provideInstance, which pulls one value from each provider per call
 * and constructs a new presenter every time. create only wraps the providers, and newInstance
 * builds from values the caller already has.
 */
package com.valvanix.tech.modules.message.list;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<MessageListFragment> fragmentProvider;

    public MessageListPresenter_Factory(
            Provider<ApiService> apiProvider, Provider<MessageListFragment> fragmentProvider) {
        this.apiProvider = apiProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public MessageListPresenter get() {
        return provideInstance(apiProvider, fragmentProvider);
    }

    public static MessageListPresenter provideInstance(
            Provider<ApiService> apiProvider, Provider<MessageListFragment> fragmentProvider) {
        return new MessageListPresenter(apiProvider.get(), fragmentProvider.get());
    }

    public static MessageListPresenter_Factory create(
            Provider<ApiService> apiProvider, Provider<MessageListFragment> fragmentProvider) {
        return new MessageListPresenter_Factory(apiProvider, fragmentProvider);
    }

    public static MessageListPresenter newInstance(
            ApiService api, MessageListFragment fragment) {
        return new MessageListPresenter(api, fragment);
    }
}
