/*
 * Builds RestingRecordListPresenter instances for the dependency graph. Each get reads the API
 * service and the fragment from their providers, so every call yields a new presenter.
 * provideInstance and newInstance let a component construct one either from providers or from
 * ready instances.
 */
package com.valvanix.tech.modules.trade.resting.record;

import com.valvanix.tech.api.ApiService2;

import javax.inject.Provider;

public final class RestingRecordListPresenter_Factory implements dagger.internal.Factory<RestingRecordListPresenter> {
  private final Provider<ApiService2> apiServiceProvider;

  private final Provider<RestingRecordListFragment> viewProvider;

  public RestingRecordListPresenter_Factory(Provider<ApiService2> apiServiceProvider,
      Provider<RestingRecordListFragment> viewProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RestingRecordListPresenter get() {
    return provideInstance(apiServiceProvider, viewProvider);
  }

  public static RestingRecordListPresenter provideInstance(Provider<ApiService2> apiServiceProvider,
      Provider<RestingRecordListFragment> viewProvider) {
    // Both providers are read here, once for each presenter that is built.
    return new RestingRecordListPresenter(apiServiceProvider.get(), viewProvider.get());
  }

  public static RestingRecordListPresenter_Factory create(
      Provider<ApiService2> apiServiceProvider,
      Provider<RestingRecordListFragment> viewProvider) {
    return new RestingRecordListPresenter_Factory(apiServiceProvider, viewProvider);
  }

  public static RestingRecordListPresenter newInstance(ApiService2 apiService,
      RestingRecordListFragment view) {
    return new RestingRecordListPresenter(apiService, view);
  }
}
