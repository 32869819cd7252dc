/*
 * Dagger factory that builds a CouponPresenter from four providers, one per constructor parameter.
 * create only stores the providers. Each get() resolves all four through provideInstance and
 * returns a new presenter, so nothing is cached here. newInstance builds one from values the
 * caller has already resolved.
 */
package com.valvanix.tech.modules.activites.coupon;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<ApiService2> orderRepositoryProvider;

  private final Provider<TradeService> commodityRepositoryProvider;

  private final Provider<NewUserCouponDialog> dialogProvider;

  public CouponPresenter_Factory(Provider<ApiService> apiProvider,
      Provider<ApiService2> orderRepositoryProvider,
      Provider<TradeService> commodityRepositoryProvider,
      Provider<NewUserCouponDialog> dialogProvider) {
    this.apiProvider = apiProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commodityRepositoryProvider = commodityRepositoryProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Delegates to provideInstance, so get() and the static path build presenters the same way.
   */
  @Override
  public CouponPresenter get() {
    return provideInstance(apiProvider, orderRepositoryProvider, commodityRepositoryProvider, dialogProvider);
  }

  public static CouponPresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<ApiService2> orderRepositoryProvider,
      Provider<TradeService> commodityRepositoryProvider,
      Provider<NewUserCouponDialog> dialogProvider) {
    return new CouponPresenter_Factory(apiProvider, orderRepositoryProvider, commodityRepositoryProvider, dialogProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies ready dependencies.
   */
  public static CouponPresenter newInstance(ApiService api, ApiService2 orderRepository,
      TradeService commodityRepository, NewUserCouponDialog dialog) {
    return new CouponPresenter(api, orderRepository, commodityRepository, dialog);
  }

  public static CouponPresenter provideInstance(Provider<ApiService> apiProvider,
      Provider<ApiService2> orderRepositoryProvider,
      Provider<TradeService> commodityRepositoryProvider,
      Provider<NewUserCouponDialog> dialogProvider) {
    // Each provider's get() runs at this point, so the providers' own scopes decide whether these
    // dependencies are shared between presenters.
    return new CouponPresenter(apiProvider.get(), orderRepositoryProvider.get(), commodityRepositoryProvider.get(), dialogProvider.get());
  }
}
