/*
 * Builds an AnalysisListPresenter from an ApiService provider and an AnalysisListFragment
 * provider. Both providers are read on each get(), so every call creates a new presenter.
 */
package com.valvanix.tech.modules.analysis;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisListPresenter_Factory implements Factory<AnalysisListPresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<AnalysisListFragment> fragmentProvider;

  public AnalysisListPresenter_Factory(Provider<ApiService> apiProvider,
      Provider<AnalysisListFragment> fragmentProvider) {
    this.apiProvider = apiProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static AnalysisListPresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<AnalysisListFragment> fragmentProvider) {
    return new AnalysisListPresenter_Factory(apiProvider, fragmentProvider);
  }

  /**
   * Takes ready values instead of providers. Nothing is read from any provider here.
   */
  public static AnalysisListPresenter newInstance(ApiService apiService,
      AnalysisListFragment view) {
    return new AnalysisListPresenter(apiService, view);
  }

  public static AnalysisListPresenter newInstanceFromProviders(Provider<ApiService> apiProvider,
      Provider<AnalysisListFragment> fragmentProvider) {
    // Reads the API first, then the fragment. Each call builds a new presenter.
    return new AnalysisListPresenter(apiProvider.get(), fragmentProvider.get());
  }

  @Override
  public AnalysisListPresenter get() {
    // Nothing is cached, so repeated get() calls return distinct presenters.
    return newInstanceFromProviders(apiProvider, fragmentProvider);
  }
}
