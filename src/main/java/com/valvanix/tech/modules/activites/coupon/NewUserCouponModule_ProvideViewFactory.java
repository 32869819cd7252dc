/*
 * Supplies the new-user coupon dialog as the OrderContract.OrderView. Each get() reads the dialog
 * from its provider once and passes it through the null-checked provideView.
 */
package com.valvanix.tech.modules.activites.coupon;

import com.valvanix.tech.trade.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OrderView by passing the provider's dialog to NewUserCouponModule.provideView.
 */
public final class NewUserCouponModule_ProvideViewFactory implements Factory<OrderContract.OrderView> {
  /**
   * The factory's only dependency; no value is cached between get() calls.
   */
  private final Provider<NewUserCouponDialog> dialogProvider;

  public NewUserCouponModule_ProvideViewFactory(Provider<NewUserCouponDialog> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  @Override
  public OrderContract.OrderView get() {
    return provideInstance(dialogProvider);
  }

  public static NewUserCouponModule_ProvideViewFactory create(
      Provider<NewUserCouponDialog> dialogProvider) {
    return new NewUserCouponModule_ProvideViewFactory(dialogProvider);
  }

  /**
   * Static, so a caller holding a provider can resolve the view without creating a factory.
   */
  public static OrderContract.OrderView provideInstance(
      Provider<NewUserCouponDialog> dialogProvider) {
    return provideView(dialogProvider.get());
  }

  /**
   * A null from provideView throws NullPointerException with this message instead of being
   * injected.
   */
  public static OrderContract.OrderView provideView(NewUserCouponDialog dialog) {
    return Preconditions.checkNotNull(NewUserCouponModule.provideView(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
