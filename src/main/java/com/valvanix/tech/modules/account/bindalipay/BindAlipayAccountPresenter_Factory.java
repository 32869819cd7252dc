/*
 * Builds BindAlipayAccountPresenter instances for injection. get delegates to provideInstance,
 * which takes a fresh AccountApi and activity from the two providers on every call and constructs
 * a new presenter. That means each get returns a new object unless the caller caches it.
 * newInstance serves callers that already hold both dependencies, and create wraps a pair of
 * providers in a factory.
 */
package com.valvanix.tech.modules.account.bindalipay;

import com.valvanix.tech.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAlipayAccountPresenter_Factory implements Factory<BindAlipayAccountPresenter> {
  private final Provider<AccountApi> accountServiceProvider;

  private final Provider<BindAlipayAccountActivity> viewProvider;

  public BindAlipayAccountPresenter_Factory(Provider<AccountApi> accountServiceProvider,
      Provider<BindAlipayAccountActivity> viewProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BindAlipayAccountPresenter get() {
    // No instance is cached here, so two get calls yield two separate presenters.
    return provideInstance(accountServiceProvider, viewProvider);
  }

  public static BindAlipayAccountPresenter_Factory create(
      Provider<AccountApi> accountServiceProvider,
      Provider<BindAlipayAccountActivity> viewProvider) {
    return new BindAlipayAccountPresenter_Factory(accountServiceProvider, viewProvider);
  }

  public static BindAlipayAccountPresenter newInstance(AccountApi accountService,
      BindAlipayAccountActivity view) {
    return new BindAlipayAccountPresenter(accountService, view);
  }

  public static BindAlipayAccountPresenter provideInstance(
      Provider<AccountApi> accountServiceProvider,
      Provider<BindAlipayAccountActivity> viewProvider) {
    // The arguments are passed in the constructor's order: the API first, then the view.
    return new BindAlipayAccountPresenter(accountServiceProvider.get(), viewProvider.get());
  }
}
