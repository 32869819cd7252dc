/*
 * Creates MasterHomePresenter instances from an API service provider and a MasterHomeFragment
 * provider. get and provideInstance resolve both providers on each call, and newInstance takes
 * objects that are already at hand.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterHomePresenter_Factory implements Factory<MasterHomePresenter> {
  private final Provider<ApiService2> apiProvider;

  private final Provider<MasterHomeFragment> viewProvider;

  public MasterHomePresenter_Factory(Provider<ApiService2> apiProvider,
      Provider<MasterHomeFragment> viewProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MasterHomePresenter get() {
    return provideInstance(apiProvider, viewProvider);
  }

  public static MasterHomePresenter provideInstance(Provider<ApiService2> apiProvider,
      Provider<MasterHomeFragment> viewProvider) {
    // Argument order follows the presenter constructor: the API service first, then the fragment
    // as the view.
    return new MasterHomePresenter(apiProvider.get(), viewProvider.get());
  }

  public static MasterHomePresenter_Factory create(Provider<ApiService2> apiProvider,
      Provider<MasterHomeFragment> viewProvider) {
    return new MasterHomePresenter_Factory(apiProvider, viewProvider);
  }

  public static MasterHomePresenter newInstance(ApiService2 api, MasterHomeFragment view) {
    return new MasterHomePresenter(api, view);
  }
}
