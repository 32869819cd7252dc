/*
 * Supplies DayProfitPresenter instances, pulling ApiService2 and NewDayProfitFragment from their
 * providers each time a presenter is requested.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayProfitPresenter_Factory implements Factory<DayProfitPresenter> {
  private final Provider<ApiService2> apiProvider;

  private final Provider<NewDayProfitFragment> fragmentProvider;

  public DayProfitPresenter_Factory(Provider<ApiService2> apiProvider,
      Provider<NewDayProfitFragment> fragmentProvider) {
    this.apiProvider = apiProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Delegates to provideInstance, so both paths build a fresh presenter with fresh provider
   * lookups and cache nothing.
   */
  @Override
  public DayProfitPresenter get() {
    return provideInstance(apiProvider, fragmentProvider);
  }

  public static DayProfitPresenter provideInstance(Provider<ApiService2> apiProvider,
      Provider<NewDayProfitFragment> fragmentProvider) {
    return new DayProfitPresenter(apiProvider.get(), fragmentProvider.get());
  }

  public static DayProfitPresenter_Factory create(Provider<ApiService2> apiProvider,
      Provider<NewDayProfitFragment> fragmentProvider) {
    return new DayProfitPresenter_Factory(apiProvider, fragmentProvider);
  }

  /**
   * Constructs a presenter directly from the given dependencies, bypassing the providers, for
   * callers that already hold them.
   */
  public static DayProfitPresenter newInstance(ApiService2 api, NewDayProfitFragment fragment) {
    return new DayProfitPresenter(api, fragment);
  }
}
