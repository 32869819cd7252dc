/*
 * Dagger factory that builds a new RealNamePresenter on every get. It pulls the account API and
 * the view from their providers. create wraps the providers, newInstance builds from values
 * already in hand, and provideInstance resolves both providers first.
 */
package com.valvanix.tech.realname;

import com.valvanix.tech.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
  private final Provider<AccountApi> dataManagerProvider;

  private final Provider<RealNameContract.View2> viewProvider;

  public RealNamePresenter_Factory(
      Provider<AccountApi> dataManagerProvider, Provider<RealNameContract.View2> viewProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RealNamePresenter get() {
    // Nothing is cached here, so each call constructs another presenter and asks both providers
    // again.
    return provideInstance(dataManagerProvider, viewProvider);
  }

  public static RealNamePresenter_Factory create(
      Provider<AccountApi> dataManagerProvider, Provider<RealNameContract.View2> viewProvider) {
    return new RealNamePresenter_Factory(dataManagerProvider, viewProvider);
  }

  public static RealNamePresenter newInstance(AccountApi dataManager, RealNameContract.View2 view) {
    return new RealNamePresenter(dataManager, view);
  }

  public static RealNamePresenter provideInstance(
      Provider<AccountApi> dataManagerProvider, Provider<RealNameContract.View2> viewProvider) {
    // The account API provider is resolved before the view provider.
    return new RealNamePresenter(dataManagerProvider.get(), viewProvider.get());
  }
}
