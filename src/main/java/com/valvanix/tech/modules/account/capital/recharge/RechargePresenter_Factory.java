/*
 * Builds RechargePresenter instances for Dagger from three providers. get and provideInstance
 * resolve all three providers on every call and construct a fresh presenter, so any sharing of
 * presenters comes from how this factory's result is scoped. newInstance does the same from values
 * that are already resolved.
 */
package com.valvanix.tech.modules.account.capital.recharge;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AccountApi> repositoryProvider;

  private final Provider<RechargeActivity> activityProvider;

  public RechargePresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountApi> repositoryProvider,
      Provider<RechargeActivity> activityProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RechargePresenter get() {
    // Providers are resolved in constructor-parameter order: api service, account api, then
    // activity.
    return newInstance(apiServiceProvider.get(), repositoryProvider.get(), activityProvider.get());
  }

  public static RechargePresenter_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountApi> repositoryProvider,
      Provider<RechargeActivity> activityProvider) {
    return new RechargePresenter_Factory(apiServiceProvider, repositoryProvider, activityProvider);
  }

  public static RechargePresenter newInstance(
      ApiService apiService, AccountApi repository, RechargeActivity activity) {
    return new RechargePresenter(apiService, repository, activity);
  }

  /**
   * Gives the same result as get, but takes the providers as arguments instead of using the stored
   * ones.
   */
  public static RechargePresenter provideInstance(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountApi> repositoryProvider,
      Provider<RechargeActivity> activityProvider) {
    return new RechargePresenter(apiServiceProvider.get(), repositoryProvider.get(), activityProvider.get());
  }
}
