/*
 * Builds GainSquarePresenter instances from an ApiService provider and a GainSquareFragment
 * provider. get and provideInstance pull from both providers on every call, newInstance takes
 * ready objects, and create only wraps the providers.
 */
package com.valvanix.tech.modules.square;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GainSquarePresenter_Factory implements Factory<GainSquarePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<GainSquareFragment> fragmentProvider;

  public GainSquarePresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<GainSquareFragment> fragmentProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GainSquarePresenter get() {
    // Nothing is cached here: each call constructs a new presenter, so any scoping has to come
    // from whatever wraps this factory.
    return provideInstance(apiServiceProvider, fragmentProvider);
  }

  public static GainSquarePresenter provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<GainSquareFragment> fragmentProvider) {
    return new GainSquarePresenter(apiServiceProvider.get(), fragmentProvider.get());
  }

  public static GainSquarePresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<GainSquareFragment> fragmentProvider) {
    return new GainSquarePresenter_Factory(apiServiceProvider, fragmentProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static GainSquarePresenter newInstance(ApiService apiService,
      GainSquareFragment fragment) {
    return new GainSquarePresenter(apiService, fragment);
  }
}
