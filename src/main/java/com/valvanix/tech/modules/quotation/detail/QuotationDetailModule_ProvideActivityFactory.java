/*
 * Produces an OrderContract.OrderView on each get by fetching the QuotationDetailActivity from its
 * provider and passing it through QuotationDetailModule.provideActivity. The static create,
 * provideFromProvider and provideActivity methods expose the same chain without needing a factory
 * instance.
 */
package com.valvanix.tech.modules.quotation.detail;

import com.valvanix.tech.trade.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuotationDetailModule_ProvideActivityFactory implements Factory<OrderContract.OrderView> {
  private final Provider<QuotationDetailActivity> activityProvider;

  public QuotationDetailModule_ProvideActivityFactory(
      Provider<QuotationDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderContract.OrderView get() {
    return provideFromProvider(activityProvider);
  }

  public static QuotationDetailModule_ProvideActivityFactory create(
      Provider<QuotationDetailActivity> activityProvider) {
    return new QuotationDetailModule_ProvideActivityFactory(activityProvider);
  }

  public static OrderContract.OrderView provideFromProvider(
      Provider<QuotationDetailActivity> activityProvider) {
    return provideActivity(activityProvider.get());
  }

  public static OrderContract.OrderView provideActivity(QuotationDetailActivity activity) {
    // A null from the module method throws a NullPointerException with this message instead of
    // passing null on to whatever is being injected.
    return Preconditions.checkNotNull(QuotationDetailModule.provideActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
