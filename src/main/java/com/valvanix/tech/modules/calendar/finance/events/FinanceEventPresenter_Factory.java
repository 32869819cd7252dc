/*
 * Dagger factory for FinanceEventPresenter. It holds providers for ApiService and the fragment,
 * and each get() builds a new presenter from their current values. The static helpers do the same
 * from providers, wrap providers as a factory, or take objects that are already resolved.
 */
package com.valvanix.tech.modules.calendar.finance.events;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinanceEventPresenter_Factory implements Factory<FinanceEventPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FinanceEventFragment> fragmentProvider;

  public FinanceEventPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<FinanceEventFragment> fragmentProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FinanceEventPresenter get() {
    // Each call makes a separate presenter with its own request counter starting at 0.
    return new FinanceEventPresenter(apiServiceProvider.get(), fragmentProvider.get());
  }

  public static FinanceEventPresenter provideInstance(
      Provider<ApiService> apiServiceProvider,
      Provider<FinanceEventFragment> fragmentProvider) {
    return new FinanceEventPresenter(apiServiceProvider.get(), fragmentProvider.get());
  }

  public static FinanceEventPresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<FinanceEventFragment> fragmentProvider) {
    return new FinanceEventPresenter_Factory(apiServiceProvider, fragmentProvider);
  }

  public static FinanceEventPresenter newInstance(
      ApiService apiService, FinanceEventFragment fragment) {
    return new FinanceEventPresenter(apiService, fragment);
  }
}
