/*
 * Builds ChancePresenter instances, pulling an ApiService and the owning ChanceFragment from
 * providers each time.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChancePresenter_Factory implements Factory<ChancePresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<ChanceFragment> fragmentProvider;

  public ChancePresenter_Factory(Provider<ApiService> apiProvider,
      Provider<ChanceFragment> fragmentProvider) {
    this.apiProvider = apiProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call builds a new presenter and caches nothing here, so whether callers share one depends
   * on the providers and the binding scope.
   */
  @Override
  public ChancePresenter get() {
    return provideInstance(apiProvider, fragmentProvider);
  }

  public static ChancePresenter provideInstance(Provider<ApiService> apiProvider,
      Provider<ChanceFragment> fragmentProvider) {
    return new ChancePresenter(apiProvider.get(), fragmentProvider.get());
  }

  public static ChancePresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<ChanceFragment> fragmentProvider) {
    return new ChancePresenter_Factory(apiProvider, fragmentProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static ChancePresenter newInstance(ApiService api, ChanceFragment view) {
    return new ChancePresenter(api, view);
  }
}
