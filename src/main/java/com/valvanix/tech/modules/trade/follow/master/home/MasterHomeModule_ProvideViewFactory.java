/*
 * Supplies OrderContract.OrderView by handing the MasterHomeFragment from its provider to
 * MasterHomeModule.provideView. get resolves the provider on every call, and the static
 * provideView wraps the module method in a null check.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import com.valvanix.tech.trade.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterHomeModule_ProvideViewFactory implements Factory<OrderContract.OrderView> {
  private final Provider<MasterHomeFragment> fragmentProvider;

  public MasterHomeModule_ProvideViewFactory(Provider<MasterHomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrderContract.OrderView get() {
    return provideFromProvider(fragmentProvider);
  }

  public static OrderContract.OrderView provideFromProvider(
      Provider<MasterHomeFragment> fragmentProvider) {
    return provideView(fragmentProvider.get());
  }

  public static MasterHomeModule_ProvideViewFactory create(
      Provider<MasterHomeFragment> fragmentProvider) {
    return new MasterHomeModule_ProvideViewFactory(fragmentProvider);
  }

  public static OrderContract.OrderView provideView(MasterHomeFragment fragment) {
    // The module method returns its argument, so a null fragment from the provider fails here with
    // this message.
    return Preconditions.checkNotNull(MasterHomeModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
