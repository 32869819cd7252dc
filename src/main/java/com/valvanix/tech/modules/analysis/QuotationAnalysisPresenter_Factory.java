/*
 * Builds a QuotationAnalysisPresenter from an ApiService provider and a QuotationAnalysisFragment
 * provider. It keeps no instance, so each get() creates a new presenter.
 */
package com.valvanix.tech.modules.analysis;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotationAnalysisPresenter_Factory implements Factory<QuotationAnalysisPresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<QuotationAnalysisFragment> fragmentProvider;

  public QuotationAnalysisPresenter_Factory(Provider<ApiService> apiProvider,
      Provider<QuotationAnalysisFragment> fragmentProvider) {
    this.apiProvider = apiProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static QuotationAnalysisPresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<QuotationAnalysisFragment> fragmentProvider) {
    return new QuotationAnalysisPresenter_Factory(apiProvider, fragmentProvider);
  }

  /**
   * Builds directly from values the caller already has. No provider is involved.
   */
  public static QuotationAnalysisPresenter newInstance(ApiService apiService,
      QuotationAnalysisFragment view) {
    return new QuotationAnalysisPresenter(apiService, view);
  }

  /**
   * Reads the API provider before the fragment provider.
   */
  public static QuotationAnalysisPresenter newInstanceFromProviders(Provider<ApiService> apiProvider,
      Provider<QuotationAnalysisFragment> fragmentProvider) {
    return new QuotationAnalysisPresenter(apiProvider.get(), fragmentProvider.get());
  }

  @Override
  public QuotationAnalysisPresenter get() {
    // This factory caches nothing. Any scoping has to come from the providers or the code around
    // them.
    return newInstanceFromProviders(apiProvider, fragmentProvider);
  }
}
