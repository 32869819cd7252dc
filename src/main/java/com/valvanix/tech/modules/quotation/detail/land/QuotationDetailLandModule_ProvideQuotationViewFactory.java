/*
 * Supplies the OrderView binding for the land screen. get reads the land fragment from its
 * provider and passes it to QuotationDetailLandModule.provideQuotationView, and a null result
 * becomes a NullPointerException with the message shown. The static provideQuotationView can also
 * be called with a fragment in hand.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import com.valvanix.tech.trade.order.OrderContract.OrderView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderView from the land fragment through QuotationDetailLandModule, fetching it from
 * the provider on each get.
 */
public final class QuotationDetailLandModule_ProvideQuotationViewFactory implements dagger.internal.Factory<OrderView> {
  private final Provider<QuotationDetailLandFragment> fragmentProvider;

  public QuotationDetailLandModule_ProvideQuotationViewFactory(Provider<QuotationDetailLandFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static QuotationDetailLandModule_ProvideQuotationViewFactory create(
      Provider<QuotationDetailLandFragment> fragmentProvider) {
    return new QuotationDetailLandModule_ProvideQuotationViewFactory(fragmentProvider);
  }

  public static OrderView provideViewFromProvider(
      Provider<QuotationDetailLandFragment> fragmentProvider) {
    // The fragment is read on each call, so each get sees the provider's current fragment.
    return provideQuotationView(fragmentProvider.get());
  }

  public static OrderView provideQuotationView(QuotationDetailLandFragment fragment) {
    // checkNotNull returns its argument unchanged when it is not null.
    return Preconditions.checkNotNull(QuotationDetailLandModule.provideQuotationView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderView get() {
    return provideViewFromProvider(fragmentProvider);
  }
}
