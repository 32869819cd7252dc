/*
 * Dagger factory for HoldPositionPresenter. Each get() builds a new presenter from the current
 * values of the service and fragment providers, so any sharing of one presenter has to come from
 * the component.
 */
package com.valvanix.tech.modules.trade.holdposition;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoldPositionPresenter_Factory implements Factory<HoldPositionPresenter> {
  private final Provider<ApiService2> serviceProvider;

  private final Provider<HoldPositionListFragment> fragmentProvider;

  public HoldPositionPresenter_Factory(Provider<ApiService2> serviceProvider,
      Provider<HoldPositionListFragment> fragmentProvider) {
    this.serviceProvider = serviceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static HoldPositionPresenter_Factory create(Provider<ApiService2> serviceProvider,
      Provider<HoldPositionListFragment> fragmentProvider) {
    return new HoldPositionPresenter_Factory(serviceProvider, fragmentProvider);
  }

  /**
   * Builds a presenter from ready values, for callers that already hold the service and the
   * fragment.
   */
  public static HoldPositionPresenter newInstance(ApiService2 service,
      HoldPositionListFragment view) {
    return new HoldPositionPresenter(service, view);
  }

  /**
   * Reads each provider once per call, in constructor order.
   */
  public static HoldPositionPresenter provideInstance(Provider<ApiService2> serviceProvider,
      Provider<HoldPositionListFragment> fragmentProvider) {
    return new HoldPositionPresenter(serviceProvider.get(), fragmentProvider.get());
  }

  @Override
  public HoldPositionPresenter get() {
    return provideInstance(serviceProvider, fragmentProvider);
  }
}
