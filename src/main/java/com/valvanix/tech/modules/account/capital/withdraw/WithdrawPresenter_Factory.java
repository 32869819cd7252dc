/*
 * Builds WithdrawPresenter instances from an ApiService, an AccountApi and the WithdrawActivity.
 * Each get resolves the three providers once and passes the values to the presenter constructor in
 * that order. create stores the providers, and newInstance takes values that are already resolved.
 */
package com.valvanix.tech.modules.account.capital.withdraw;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  /**
   * Yields the ApiService, which is the constructor's first argument.
   */
  private final Provider<ApiService> resourceProvider;

  /**
   * Yields the AccountApi, which is passed second.
   */
  private final Provider<AccountApi> repositoryProvider;

  /**
   * Yields the WithdrawActivity, which is passed last.
   */
  private final Provider<WithdrawActivity> activityProvider;

  public WithdrawPresenter_Factory(Provider<ApiService> resourceProvider,
      Provider<AccountApi> repositoryProvider, Provider<WithdrawActivity> activityProvider) {
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // Each call resolves the providers again and returns a new WithdrawPresenter.
    return provideInstance(resourceProvider, repositoryProvider, activityProvider);
  }

  public static WithdrawPresenter provideInstance(Provider<ApiService> resourceProvider,
      Provider<AccountApi> repositoryProvider, Provider<WithdrawActivity> activityProvider) {
    return new WithdrawPresenter(resourceProvider.get(), repositoryProvider.get(), activityProvider.get());
  }

  public static WithdrawPresenter_Factory create(Provider<ApiService> resourceProvider,
      Provider<AccountApi> repositoryProvider, Provider<WithdrawActivity> activityProvider) {
    return new WithdrawPresenter_Factory(resourceProvider, repositoryProvider, activityProvider);
  }

  public static WithdrawPresenter newInstance(ApiService resource, AccountApi repository,
      WithdrawActivity activity) {
    return new WithdrawPresenter(resource, repository, activity);
  }
}
