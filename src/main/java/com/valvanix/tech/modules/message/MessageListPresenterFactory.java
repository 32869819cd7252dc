package com.valvanix.tech.modules.message;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

public final class MessageListPresenterFactory implements dagger.internal.Factory<MessageListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MessageListFragment> fragmentProvider;

  public MessageListPresenterFactory(Provider<ApiService> apiServiceProvider,
      Provider<MessageListFragment> fragmentProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageListPresenter get() {
    return provideInstance(apiServiceProvider, fragmentProvider);
  }

  public static MessageListPresenter provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<MessageListFragment> fragmentProvider) {
    return new MessageListPresenter(apiServiceProvider.get(), fragmentProvider.get());
  }

  public static MessageListPresenterFactory create(Provider<ApiService> apiServiceProvider,
      Provider<MessageListFragment> fragmentProvider) {
    return new MessageListPresenterFactory(apiServiceProvider, fragmentProvider);
  }

  public static MessageListPresenter newInstance(ApiService apiService, MessageListFragment view) {
    return new MessageListPresenter(apiService, view);
  }
}
