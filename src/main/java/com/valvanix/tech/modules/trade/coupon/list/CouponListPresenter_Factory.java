/*
 * Creates CouponListPresenter instances from an API provider and a fragment provider. get
 * delegates to provideInstance, which calls both providers and constructs a new presenter on every
 * call, with no caching in this class. newInstance builds one directly from ready values.
 */
package com.valvanix.tech.modules.trade.coupon.list;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final Provider<ApiService2> apiProvider;

  private final Provider<CouponListFragment> viewProvider;

  public CouponListPresenter_Factory(Provider<ApiService2> apiProvider,
      Provider<CouponListFragment> viewProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CouponListPresenter get() {
    return provideInstance(apiProvider, viewProvider);
  }

  public static CouponListPresenter provideInstance(Provider<ApiService2> apiProvider,
      Provider<CouponListFragment> viewProvider) {
    return new CouponListPresenter(apiProvider.get(), viewProvider.get());
  }

  public static CouponListPresenter_Factory create(Provider<ApiService2> apiProvider,
      Provider<CouponListFragment> viewProvider) {
    return new CouponListPresenter_Factory(apiProvider, viewProvider);
  }

  public static CouponListPresenter newInstance(ApiService2 api,
      CouponListFragment couponListFragment) {
    return new CouponListPresenter(api, couponListFragment);
  }
}
