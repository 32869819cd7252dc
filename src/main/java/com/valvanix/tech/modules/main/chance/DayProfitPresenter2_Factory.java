/*
 * Builds a DayProfitPresenter2 for Dagger. get() asks the service provider and the fragment
 * provider once each and passes both results to the constructor, so every call yields a new
 * presenter.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DayProfitPresenter2 from an ApiService2 and the DayProfitFragment it reports to.
 */
public final class DayProfitPresenter2_Factory implements Factory<DayProfitPresenter2> {
  private final Provider<ApiService2> serviceProvider;

  private final Provider<DayProfitFragment> fragmentProvider;

  public DayProfitPresenter2_Factory(Provider<ApiService2> serviceProvider,
      Provider<DayProfitFragment> fragmentProvider) {
    this.serviceProvider = serviceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DayProfitPresenter2 get() {
    return provideInstance(serviceProvider, fragmentProvider);
  }

  /**
   * Reads the service before the fragment, matching the constructor's parameter order. Neither
   * value is checked for null here.
   */
  public static DayProfitPresenter2 provideInstance(
      Provider<ApiService2> serviceProvider, Provider<DayProfitFragment> fragmentProvider) {
    return new DayProfitPresenter2(serviceProvider.get(), fragmentProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public static DayProfitPresenter2_Factory create(
      Provider<ApiService2> serviceProvider, Provider<DayProfitFragment> fragmentProvider) {
    return new DayProfitPresenter2_Factory(serviceProvider, fragmentProvider);
  }

  /**
   * Constructs directly, for callers that already hold the service and fragment.
   */
  public static DayProfitPresenter2 newInstance(
      ApiService2 service, DayProfitFragment fragment) {
    return new DayProfitPresenter2(service, fragment);
  }
}
