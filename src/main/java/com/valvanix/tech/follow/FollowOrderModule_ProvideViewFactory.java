/*
 * Produces an OrderView by taking a FollowOrderFragment2 from its provider and running it through
 * FollowOrderModule.provideView. get, proxyProvideView and the static provideView call one another
 * in that order.
 */
package com.valvanix.tech.follow;

import com.valvanix.tech.trade.order.OrderContract.OrderView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowOrderModule_ProvideViewFactory implements Factory<OrderView> {
  private final Provider<FollowOrderFragment2> provider;

  public FollowOrderModule_ProvideViewFactory(Provider<FollowOrderFragment2> provider) {
    this.provider = provider;
  }

  @Override
  public OrderView get() {
    return proxyProvideView(provider);
  }

  public static FollowOrderModule_ProvideViewFactory create(Provider<FollowOrderFragment2> provider) {
    return new FollowOrderModule_ProvideViewFactory(provider);
  }

  public static OrderView proxyProvideView(Provider<FollowOrderFragment2> provider) {
    return provideView(provider.get());
  }

  public static OrderView provideView(FollowOrderFragment2 fragment) {
    // A null from the module method throws at once with this message, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNull(FollowOrderModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
