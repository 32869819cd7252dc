/*
 * Dagger factory for MessageDetailPresenter, fed by providers for the API service and the
 * activity. get() delegates to provideInstance, which reads each provider once per call and
 * constructs a fresh presenter, so nothing is cached here. create wraps the providers without
 * resolving them, and newInstance builds directly from values the caller already holds.
 */
package com.valvanix.tech.modules.message.detail;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
    private final Provider<ApiService> apiProvider;
    private final Provider<MessageDetailActivity> activityProvider;

    public MessageDetailPresenter_Factory(
            Provider<ApiService> apiProvider, Provider<MessageDetailActivity> activityProvider) {
        this.apiProvider = apiProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public MessageDetailPresenter get() {
        return provideInstance(apiProvider, activityProvider);
    }

    public static MessageDetailPresenter provideInstance(
            Provider<ApiService> apiProvider, Provider<MessageDetailActivity> activityProvider) {
        return new MessageDetailPresenter(apiProvider.get(), activityProvider.get());
    }

    public static MessageDetailPresenter_Factory create(
            Provider<ApiService> apiProvider, Provider<MessageDetailActivity> activityProvider) {
        return new MessageDetailPresenter_Factory(apiProvider, activityProvider);
    }

    public static MessageDetailPresenter newInstance(
            ApiService api, MessageDetailActivity activity) {
        return new MessageDetailPresenter(api, activity);
    }
}
