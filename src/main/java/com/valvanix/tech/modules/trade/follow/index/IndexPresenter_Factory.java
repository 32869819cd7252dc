/*
 * Builds IndexPresenter instances from three providers: the API service, the trade service and the
 * index fragment that acts as the view. get and provideInstance resolve every provider on each
 * call and pass the results to the presenter constructor in its parameter order. newInstance is
 * for callers that already hold the three objects.
 */
package com.valvanix.tech.modules.trade.follow.index;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final Provider<ApiService2> apiProvider;

  private final Provider<TradeService> managerProvider;

  private final Provider<FollowOrderIndexFragment> viewProvider;

  public IndexPresenter_Factory(Provider<ApiService2> apiProvider,
      Provider<TradeService> managerProvider, Provider<FollowOrderIndexFragment> viewProvider) {
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IndexPresenter get() {
    return provideInstance(apiProvider, managerProvider, viewProvider);
  }

  public static IndexPresenter provideInstance(Provider<ApiService2> apiProvider,
      Provider<TradeService> managerProvider, Provider<FollowOrderIndexFragment> viewProvider) {
    // Argument order must match the IndexPresenter constructor (API service, trade service, view);
    // managerProvider is the one that supplies the TradeService.
    return new IndexPresenter(apiProvider.get(), managerProvider.get(), viewProvider.get());
  }

  public static IndexPresenter_Factory create(Provider<ApiService2> apiProvider,
      Provider<TradeService> managerProvider, Provider<FollowOrderIndexFragment> viewProvider) {
    return new IndexPresenter_Factory(apiProvider, managerProvider, viewProvider);
  }

  public static IndexPresenter newInstance(ApiService2 api, TradeService dataManager,
      FollowOrderIndexFragment view) {
    return new IndexPresenter(api, dataManager, view);
  }
}
