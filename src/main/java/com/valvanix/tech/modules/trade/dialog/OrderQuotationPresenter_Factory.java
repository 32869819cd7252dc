/*
 * Builds OrderQuotationPresenter instances for dependency injection from four providers: the API
 * service, the trade service, the second API service and the dialog as view. get() resolves all
 * four and calls the constructor, while newInstance() does the same from values the caller already
 * holds. Nothing is cached, so each get() yields a new presenter.
 */
package com.valvanix.tech.modules.trade.dialog;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderQuotationPresenter_Factory implements Factory<OrderQuotationPresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<TradeService> priceRepositoryProvider;

  private final Provider<ApiService2> couponRepositoryProvider;

  private final Provider<OrderQuotationDialog> viewProvider;

  public OrderQuotationPresenter_Factory(Provider<ApiService> apiProvider,
      Provider<TradeService> priceRepositoryProvider,
      Provider<ApiService2> couponRepositoryProvider,
      Provider<OrderQuotationDialog> viewProvider) {
    this.apiProvider = apiProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderQuotationPresenter get() {
    return provideInstance(apiProvider, priceRepositoryProvider, couponRepositoryProvider, viewProvider);
  }

  public static OrderQuotationPresenter provideInstance(Provider<ApiService> apiProvider,
      Provider<TradeService> priceRepositoryProvider,
      Provider<ApiService2> couponRepositoryProvider,
      Provider<OrderQuotationDialog> viewProvider) {
    // Providers are resolved in constructor order, and every call resolves each of them again.
    return new OrderQuotationPresenter(apiProvider.get(), priceRepositoryProvider.get(), couponRepositoryProvider.get(), viewProvider.get());
  }

  public static OrderQuotationPresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<TradeService> priceRepositoryProvider,
      Provider<ApiService2> couponRepositoryProvider,
      Provider<OrderQuotationDialog> viewProvider) {
    return new OrderQuotationPresenter_Factory(apiProvider, priceRepositoryProvider, couponRepositoryProvider, viewProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all four dependencies.
   */
  public static OrderQuotationPresenter newInstance(ApiService api, TradeService priceRepository,
      ApiService2 couponRepository, OrderQuotationDialog view) {
    return new OrderQuotationPresenter(api, priceRepository, couponRepository, view);
  }
}
