/*
 * Builds WeekProfitPresenter instances for injection. get resolves the API service and the
 * week-profit fragment from their providers on every call and passes them to the constructor.
 * newInstance takes ready values instead, and create only stores the providers.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekProfitPresenter_Factory implements Factory<WeekProfitPresenter> {
  private final Provider<ApiService2> serviceProvider;

  private final Provider<WeekProfitFragment> fragmentProvider;

  public WeekProfitPresenter_Factory(Provider<ApiService2> serviceProvider,
      Provider<WeekProfitFragment> fragmentProvider) {
    this.serviceProvider = serviceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeekProfitPresenter get() {
    // Each call resolves both providers again, so the presenter shares the scope of what those
    // providers return.
    return provideInstance(serviceProvider, fragmentProvider);
  }

  public static WeekProfitPresenter provideInstance(
      Provider<ApiService2> serviceProvider, Provider<WeekProfitFragment> fragmentProvider) {
    // Resolves the service first, then the fragment, matching the constructor's argument order.
    return new WeekProfitPresenter(serviceProvider.get(), fragmentProvider.get());
  }

  public static WeekProfitPresenter_Factory create(
      Provider<ApiService2> serviceProvider, Provider<WeekProfitFragment> fragmentProvider) {
    return new WeekProfitPresenter_Factory(serviceProvider, fragmentProvider);
  }

  public static WeekProfitPresenter newInstance(
      ApiService2 service, WeekProfitFragment fragment) {
    return new WeekProfitPresenter(service, fragment);
  }
}
