/*
 * Supplies OrderContract.OrderView for Dagger by handing the HomeFragment to
 * HomeFragmentModule.provideActionListener. get() calls provideInstance, which resolves the
 * fragment and passes it to the static provideActionListener, where the module's result is checked
 * against null.
 */
package com.valvanix.tech.modules.main.home;

import com.valvanix.tech.trade.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideActionListenerFactory implements Factory<OrderContract.OrderView> {
  private final Provider<HomeFragment> fragmentProvider;

  public HomeFragmentModule_ProvideActionListenerFactory(Provider<HomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrderContract.OrderView get() {
    return provideInstance(fragmentProvider);
  }

  public static HomeFragmentModule_ProvideActionListenerFactory create(Provider<HomeFragment> fragmentProvider) {
    return new HomeFragmentModule_ProvideActionListenerFactory(fragmentProvider);
  }

  public static OrderContract.OrderView provideInstance(Provider<HomeFragment> fragmentProvider) {
    return provideActionListener(fragmentProvider.get());
  }

  public static OrderContract.OrderView provideActionListener(HomeFragment fragment) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() only ever receive a non-null order view.
    return Preconditions.checkNotNull(HomeFragmentModule.provideActionListener(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
