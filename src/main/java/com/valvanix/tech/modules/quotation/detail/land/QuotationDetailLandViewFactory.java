package com.valvanix.tech.modules.quotation.detail.land;

import com.valvanix.tech.trade.order.OrderContract.OrderView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderView from the land fragment through QuotationDetailLandModule, fetching it from
 * the provider on each get.
 */
public final class QuotationDetailLandViewFactory implements dagger.internal.Factory<OrderView> {
  private final Provider<QuotationDetailLandFragment> fragmentProvider;

  public QuotationDetailLandViewFactory(Provider<QuotationDetailLandFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static QuotationDetailLandViewFactory create(
      Provider<QuotationDetailLandFragment> fragmentProvider) {
    return new QuotationDetailLandViewFactory(fragmentProvider);
  }

  public static OrderView provideViewFromProvider(
      Provider<QuotationDetailLandFragment> fragmentProvider) {
    return provideView(fragmentProvider.get());
  }

  public static OrderView provideView(QuotationDetailLandFragment fragment) {
    return Preconditions.checkNotNull(QuotationDetailLandModule.provideQuotationView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderView get() {
    return provideViewFromProvider(fragmentProvider);
  }
}
