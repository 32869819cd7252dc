/*
 * Creates DataPresenter objects from an ApiService and a DataFragment. get() delegates to
 * provideInstance, which takes one value from each provider and passes them to the constructor in
 * that order, while newInstance takes the two values directly.
 */
package com.valvanix.tech.modules.information.data;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

/**
 * Each get() builds a new DataPresenter.
 */
public final class DataPresenter_Factory implements dagger.internal.Factory<DataPresenter> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<DataFragment> viewProvider;

  public DataPresenter_Factory(Provider<ApiService> serviceProvider,
      Provider<DataFragment> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  public static DataPresenter_Factory create(Provider<ApiService> serviceProvider,
      Provider<DataFragment> viewProvider) {
    return new DataPresenter_Factory(serviceProvider, viewProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, bypassing the providers.
   */
  public static DataPresenter newInstance(ApiService service, DataFragment view) {
    return new DataPresenter(service, view);
  }

  @Override
  public DataPresenter get() {
    return provideInstance(serviceProvider, viewProvider);
  }

  /**
   * Static, so a caller holding only the providers can build a presenter without a factory. The
   * service is read before the view because Java evaluates arguments from left to right.
   */
  public static DataPresenter provideInstance(Provider<ApiService> serviceProvider,
      Provider<DataFragment> viewProvider) {
    // Both providers are queried on every call.
    return new DataPresenter(serviceProvider.get(), viewProvider.get());
  }
}
