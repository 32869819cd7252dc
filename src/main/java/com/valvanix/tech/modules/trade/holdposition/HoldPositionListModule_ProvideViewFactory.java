/*
 * Dagger factory for the OrderView binding. Each get() takes the fragment from its provider and
 * passes it to the module's provideView, which returns that same fragment.
 */
package com.valvanix.tech.modules.trade.holdposition;

import com.valvanix.tech.trade.order.OrderContract.OrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoldPositionListModule_ProvideViewFactory implements Factory<OrderView> {
  private final Provider<HoldPositionListFragment> fragmentProvider;

  public HoldPositionListModule_ProvideViewFactory(
      Provider<HoldPositionListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static HoldPositionListModule_ProvideViewFactory create(
      Provider<HoldPositionListFragment> fragmentProvider) {
    return new HoldPositionListModule_ProvideViewFactory(fragmentProvider);
  }

  public static OrderView provideView(Provider<HoldPositionListFragment> fragmentProvider) {
    return provideView(fragmentProvider.get());
  }

  /**
   * Fails with the given message if the module method returns null, because the binding is not
   * marked nullable.
   */
  public static OrderView provideView(HoldPositionListFragment fragment) {
    return Preconditions.checkNotNull(HoldPositionListModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderView get() {
    return provideView(fragmentProvider);
  }
}
