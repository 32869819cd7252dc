/*
 * Builds ShortVideoListModel objects from an ApiService and the ShortVideoListFragment acting as
 * their view. get() passes both providers to provideInstance, which reads one value from each and
 * calls the constructor. newInstance is for callers that already hold both values. Each get()
 * returns a new model.
 */
package com.valvanix.tech.modules.video.shortvideo.list;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoListModel_Factory implements Factory<ShortVideoListModel> {
  private final Provider<ApiService> apiProvider;

  private final Provider<ShortVideoListFragment> viewProvider;

  public ShortVideoListModel_Factory(Provider<ApiService> apiProvider,
      Provider<ShortVideoListFragment> viewProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShortVideoListModel get() {
    return provideInstance(apiProvider, viewProvider);
  }

  public static ShortVideoListModel provideInstance(Provider<ApiService> apiProvider,
      Provider<ShortVideoListFragment> viewProvider) {
    // The api provider is read first, then the view provider, matching the constructor's parameter
    // order.
    return new ShortVideoListModel(apiProvider.get(), viewProvider.get());
  }

  public static ShortVideoListModel_Factory create(Provider<ApiService> apiProvider,
      Provider<ShortVideoListFragment> viewProvider) {
    return new ShortVideoListModel_Factory(apiProvider, viewProvider);
  }

  public static ShortVideoListModel newInstance(ApiService api, ShortVideoListFragment view) {
    return new ShortVideoListModel(api, view);
  }
}
