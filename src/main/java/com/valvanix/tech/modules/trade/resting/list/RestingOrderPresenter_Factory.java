/*
 * Creates RestingOrderPresenter instances for Dagger from an ApiService2 provider and a
 * RestingOrderListFragment provider. get builds a new presenter on each call through
 * provideInstance, which asks each provider for its value. create wraps the two providers in a
 * factory, and newInstance constructs a presenter from values already in hand.
 */
package com.valvanix.tech.modules.trade.resting.list;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestingOrderPresenter_Factory implements Factory<RestingOrderPresenter> {
  private final Provider<ApiService2> apiProvider;

  private final Provider<RestingOrderListFragment> viewProvider;

  public RestingOrderPresenter_Factory(Provider<ApiService2> apiProvider,
      Provider<RestingOrderListFragment> viewProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestingOrderPresenter get() {
    return provideInstance(apiProvider, viewProvider);
  }

  public static RestingOrderPresenter provideInstance(Provider<ApiService2> apiProvider,
      Provider<RestingOrderListFragment> viewProvider) {
    return new RestingOrderPresenter(apiProvider.get(), viewProvider.get());
  }

  public static RestingOrderPresenter_Factory create(Provider<ApiService2> apiProvider,
      Provider<RestingOrderListFragment> viewProvider) {
    return new RestingOrderPresenter_Factory(apiProvider, viewProvider);
  }

  public static RestingOrderPresenter newInstance(ApiService2 api,
      RestingOrderListFragment view) {
    return new RestingOrderPresenter(api, view);
  }
}
