/*
 * Supplies an OrderView by passing the NewQuotationFragment from its provider to
 * QuotationDetailLandViewModule.provideView. get() reaches that static module method through
 * provideViewFromProvider, and provideView refuses a null result.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import com.valvanix.tech.modules.main.quotation.NewQuotationFragment;
import com.valvanix.tech.trade.order.OrderContract.OrderView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuotationDetailLandViewModule_ProvideViewFactory implements dagger.internal.Factory<OrderView> {
  private final Provider<NewQuotationFragment> fragmentProvider;

  public QuotationDetailLandViewModule_ProvideViewFactory(Provider<NewQuotationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static QuotationDetailLandViewModule_ProvideViewFactory create(Provider<NewQuotationFragment> fragmentProvider) {
    return new QuotationDetailLandViewModule_ProvideViewFactory(fragmentProvider);
  }

  public static OrderView provideViewFromProvider(
      Provider<NewQuotationFragment> fragmentProvider) {
    return provideView(fragmentProvider.get());
  }

  public static OrderView provideView(NewQuotationFragment fragment) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message. Null never reaches anything that depends on an OrderView.
    return Preconditions.checkNotNull(QuotationDetailLandViewModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderView get() {
    return provideViewFromProvider(fragmentProvider);
  }
}
