package com.valvanix.tech.modules.activites.coupon;

import com.valvanix.tech.trade.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OrderView by passing the provider's dialog to NewUserCouponModule.provideView.
 */
public final class NewUserCouponModule_ProvideFactory implements Factory<OrderContract.OrderView> {
  private final Provider<NewUserCouponDialog> dialogProvider;

  public NewUserCouponModule_ProvideFactory(Provider<NewUserCouponDialog> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  @Override
  public OrderContract.OrderView get() {
    return provideInstance(dialogProvider);
  }

  public static NewUserCouponModule_ProvideFactory create(
      Provider<NewUserCouponDialog> dialogProvider) {
    return new NewUserCouponModule_ProvideFactory(dialogProvider);
  }

  public static OrderContract.OrderView provideInstance(
      Provider<NewUserCouponDialog> dialogProvider) {
    return provideDialogView(dialogProvider.get());
  }

  /**
   * A null from provideView throws NullPointerException with this message instead of being
   * injected.
   */
  public static OrderContract.OrderView provideDialogView(NewUserCouponDialog dialog) {
    return Preconditions.checkNotNull(NewUserCouponModule.provideView(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
