/*
 * Builds TradePresenter objects for dependency injection from providers of its three dependencies.
 * get() resolves each provider on every call and builds a new presenter, so nothing is cached
 * here. create wraps the providers, and newInstance builds a presenter from values the caller
 * already holds.
 */
package com.valvanix.tech.modules.main.trade;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradePresenter_Factory implements Factory<TradePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<TradeFragment> fragmentProvider;

  public TradePresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<TradeFragment> fragmentProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountApiProvider = accountApiProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TradePresenter get() {
    // No caching in this class: two get() calls give two separate presenters, each bound to
    // whatever fragment the provider returns at that moment.
    return provideInstance(apiServiceProvider, accountApiProvider, fragmentProvider);
  }

  public static TradePresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<TradeFragment> fragmentProvider) {
    return new TradePresenter_Factory(apiServiceProvider, accountApiProvider, fragmentProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already have the three dependencies.
   */
  public static TradePresenter newInstance(
      ApiService apiService,
      AccountApi accountApi,
      TradeFragment fragment) {
    return new TradePresenter(apiService, accountApi, fragment);
  }

  public static TradePresenter provideInstance(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<TradeFragment> fragmentProvider) {
    // Arguments follow the constructor's order, so the fragment provider is called last, after
    // both API providers.
    return new TradePresenter(
        apiServiceProvider.get(), accountApiProvider.get(), fragmentProvider.get());
  }
}
