/*
 * Dagger factory for FinanceDataDetailPresenter. It holds providers for ApiService and the
 * activity, and each get() builds a new presenter from their current values. The static helpers do
 * the same construction from providers, wrap a pair of providers as a factory, or take objects
 * that are already resolved.
 */
package com.valvanix.tech.modules.calendar.finance.detail;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinanceDataDetailPresenter_Factory implements Factory<FinanceDataDetailPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FinanceDataDetailActivity> viewProvider;

  public FinanceDataDetailPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<FinanceDataDetailActivity> viewProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FinanceDataDetailPresenter get() {
    // Nothing is cached here, so each call builds a separate presenter instance.
    return new FinanceDataDetailPresenter(apiServiceProvider.get(), viewProvider.get());
  }

  public static FinanceDataDetailPresenter provideInstance(
      Provider<ApiService> apiServiceProvider,
      Provider<FinanceDataDetailActivity> viewProvider) {
    return new FinanceDataDetailPresenter(apiServiceProvider.get(), viewProvider.get());
  }

  public static FinanceDataDetailPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<FinanceDataDetailActivity> viewProvider) {
    return new FinanceDataDetailPresenter_Factory(apiServiceProvider, viewProvider);
  }

  public static FinanceDataDetailPresenter newInstance(
      ApiService apiService, FinanceDataDetailActivity view) {
    // Skips the providers and builds directly from the given objects.
    return new FinanceDataDetailPresenter(apiService, view);
  }
}
