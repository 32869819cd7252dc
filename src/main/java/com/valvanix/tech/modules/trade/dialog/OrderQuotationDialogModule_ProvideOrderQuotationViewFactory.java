/*
 * Supplies the OrderView on demand. get() fetches the dialog from its provider, passes it to the
 * module's provider method, and rejects a null result. Each get() asks the dialog provider again,
 * so whether the same dialog comes back depends on that provider's scope.
 */
package com.valvanix.tech.modules.trade.dialog;

import com.valvanix.tech.trade.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderQuotationDialogModule_ProvideOrderQuotationViewFactory implements Factory<OrderContract.OrderView> {
  private final Provider<OrderQuotationDialog> dialogProvider;

  public OrderQuotationDialogModule_ProvideOrderQuotationViewFactory(Provider<OrderQuotationDialog> dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  @Override
  public OrderContract.OrderView get() {
    return provideInstance(dialogProvider);
  }

  public static OrderContract.OrderView provideInstance(Provider<OrderQuotationDialog> dialogProvider) {
    return provideOrderQuotationView(dialogProvider.get());
  }

  public static OrderQuotationDialogModule_ProvideOrderQuotationViewFactory create(
      Provider<OrderQuotationDialog> dialogProvider) {
    return new OrderQuotationDialogModule_ProvideOrderQuotationViewFactory(dialogProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, because
   * the binding is not marked nullable.
   */
  public static OrderContract.OrderView provideOrderQuotationView(OrderQuotationDialog dialog) {
    return Preconditions.checkNotNull(OrderQuotationDialogModule.provideOrderQuotationView(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
