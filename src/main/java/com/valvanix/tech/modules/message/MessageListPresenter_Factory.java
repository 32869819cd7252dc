/*
 * Builds a MessageListPresenter from an ApiService and a MessageListFragment that serves as its
 * view. get delegates to provideInstance, which reads both providers and calls the constructor.
 * newInstance skips the providers for callers that already hold both objects.
 */
package com.valvanix.tech.modules.message;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements dagger.internal.Factory<MessageListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MessageListFragment> fragmentProvider;

  public MessageListPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MessageListFragment> fragmentProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Every get builds a new presenter; nothing is cached here.
    return provideInstance(apiServiceProvider, fragmentProvider);
  }

  public static MessageListPresenter provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<MessageListFragment> fragmentProvider) {
    // Providers are read in constructor order: the API service first, then the fragment.
    return new MessageListPresenter(apiServiceProvider.get(), fragmentProvider.get());
  }

  public static MessageListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MessageListFragment> fragmentProvider) {
    return new MessageListPresenter_Factory(apiServiceProvider, fragmentProvider);
  }

  public static MessageListPresenter newInstance(ApiService apiService, MessageListFragment view) {
    return new MessageListPresenter(apiService, view);
  }
}
