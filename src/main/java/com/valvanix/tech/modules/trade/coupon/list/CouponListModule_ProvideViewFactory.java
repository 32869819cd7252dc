/*
 * Supplies the OrderContract.OrderView by taking the fragment from its provider and passing it
 * through CouponListModule.provideView. get, provideInstance and the static provideView form one
 * chain, and each call of get asks the provider again.
 */
package com.valvanix.tech.modules.trade.coupon.list;

import com.valvanix.tech.trade.order.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListModule_ProvideViewFactory implements Factory<OrderContract.OrderView> {
  private final Provider<CouponListFragment> fragmentProvider;

  public CouponListModule_ProvideViewFactory(Provider<CouponListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrderContract.OrderView get() {
    return provideInstance(fragmentProvider);
  }

  public static OrderContract.OrderView provideInstance(Provider<CouponListFragment> fragmentProvider) {
    return provideView(fragmentProvider.get());
  }

  public static CouponListModule_ProvideViewFactory create(
      Provider<CouponListFragment> fragmentProvider) {
    return new CouponListModule_ProvideViewFactory(fragmentProvider);
  }

  public static OrderContract.OrderView provideView(CouponListFragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so null never reaches consumers.
    return Preconditions.checkNotNull(CouponListModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
