/*
 * Dagger factory that builds a new AccountPresenter on every get. It pulls the API service and the
 * view from their providers. create wraps the providers, newInstance builds from values already in
 * hand, and provideInstance resolves both providers first.
 */
package com.valvanix.tech.account;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<ApiService> dataManagerProvider;

  private final Provider<AccountContract.View2> viewProvider;

  public AccountPresenter_Factory(
      Provider<ApiService> dataManagerProvider, Provider<AccountContract.View2> viewProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountPresenter get() {
    // Nothing is cached here, so each call constructs another presenter and asks both providers
    // again.
    return provideInstance(dataManagerProvider, viewProvider);
  }

  public static AccountPresenter_Factory create(
      Provider<ApiService> dataManagerProvider, Provider<AccountContract.View2> viewProvider) {
    return new AccountPresenter_Factory(dataManagerProvider, viewProvider);
  }

  public static AccountPresenter newInstance(ApiService dataManager, AccountContract.View2 view) {
    return new AccountPresenter(dataManager, view);
  }

  public static AccountPresenter provideInstance(
      Provider<ApiService> dataManagerProvider, Provider<AccountContract.View2> viewProvider) {
    // The API service provider is resolved before the view provider.
    return new AccountPresenter(dataManagerProvider.get(), viewProvider.get());
  }
}
