/*
 * Builds QuotationDetailPresenter objects. get() takes a TradeService, a MarketApi and a
 * BaseQuotationFragment from three providers and passes them to the presenter constructor in that
 * order. create wraps the providers in a factory, and newInstance serves callers that already hold
 * the three values. Nothing is cached here, so every get() returns a new presenter.
 */
package com.valvanix.tech.modules.quotation.detail.base;

import com.valvanix.tech.api.MarketApi;
import com.valvanix.tech.api.TradeService;

import javax.inject.Provider;

public final class QuotationDetailPresenter_Factory implements dagger.internal.Factory<QuotationDetailPresenter> {
  /**
   * Supplies the TradeService that becomes the first constructor argument, whatever the field's
   * name suggests.
   */
  private final Provider<TradeService> commodityDataSourceProvider;
  /**
   * Supplies the MarketApi that becomes the second constructor argument.
   */
  private final Provider<MarketApi> htContractDataSourceProvider;
  private final Provider<BaseQuotationFragment> fragmentProvider;

  public QuotationDetailPresenter_Factory(
      Provider<TradeService> commodityDataSourceProvider,
      Provider<MarketApi> htContractDataSourceProvider,
      Provider<BaseQuotationFragment> fragmentProvider) {
    this.commodityDataSourceProvider = commodityDataSourceProvider;
    this.htContractDataSourceProvider = htContractDataSourceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static QuotationDetailPresenter_Factory create(
      Provider<TradeService> commodityDataSourceProvider,
      Provider<MarketApi> htContractDataSourceProvider,
      Provider<BaseQuotationFragment> fragmentProvider) {
    return new QuotationDetailPresenter_Factory(commodityDataSourceProvider, htContractDataSourceProvider, fragmentProvider);
  }

  public static QuotationDetailPresenter newInstance(
      TradeService commodityDataSource,
      MarketApi htContractDataSource,
      BaseQuotationFragment fragment) {
    return new QuotationDetailPresenter(commodityDataSource, htContractDataSource, fragment);
  }

  /**
   * Calls get() once on each provider, left to right, so a provider that throws stops construction
   * before the later providers are asked.
   */
  public static QuotationDetailPresenter newPresenterFromProviders(
      Provider<TradeService> commodityDataSourceProvider,
      Provider<MarketApi> htContractDataSourceProvider,
      Provider<BaseQuotationFragment> fragmentProvider) {
    return new QuotationDetailPresenter(
        commodityDataSourceProvider.get(),
        htContractDataSourceProvider.get(),
        fragmentProvider.get());
  }

  /**
   * Delegates to the static helper, so the provider-based path and this instance path build
   * presenters the same way.
   */
  @Override
  public QuotationDetailPresenter get() {
    return newPresenterFromProviders(commodityDataSourceProvider, htContractDataSourceProvider, fragmentProvider);
  }
}
