/*
 * Supplies an OrderView by taking a FollowOrderListFragment from its provider and passing it
 * through FollowOrderListModule.provideView. get, proxyProvideView and the static provideView form
 * one chain, and the last step rejects a null result.
 */
package com.valvanix.tech.follow;

import com.valvanix.tech.trade.order.OrderContract.OrderView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowOrderListModule_ProvideViewFactory implements Factory<OrderView> {
  private final Provider<FollowOrderListFragment> provider;

  public FollowOrderListModule_ProvideViewFactory(Provider<FollowOrderListFragment> provider) {
    this.provider = provider;
  }

  @Override
  public OrderView get() {
    return proxyProvideView(provider);
  }

  public static FollowOrderListModule_ProvideViewFactory create(
      Provider<FollowOrderListFragment> provider) {
    return new FollowOrderListModule_ProvideViewFactory(provider);
  }

  public static OrderView proxyProvideView(Provider<FollowOrderListFragment> provider) {
    return provideView(provider.get());
  }

  public static OrderView provideView(FollowOrderListFragment fragment) {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the binding is not declared nullable.
    return Preconditions.checkNotNull(FollowOrderListModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
