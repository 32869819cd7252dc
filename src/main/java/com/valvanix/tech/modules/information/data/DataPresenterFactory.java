package com.valvanix.tech.modules.information.data;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

/**
 * Each get() builds a new DataPresenter.
 */
public final class DataPresenterFactory implements dagger.internal.Factory<DataPresenter> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<DataFragment> viewProvider;

  public DataPresenterFactory(Provider<ApiService> serviceProvider,
      Provider<DataFragment> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  public static DataPresenterFactory create(Provider<ApiService> serviceProvider,
      Provider<DataFragment> viewProvider) {
    return new DataPresenterFactory(serviceProvider, viewProvider);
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

  public static DataPresenter provideInstance(Provider<ApiService> serviceProvider,
      Provider<DataFragment> viewProvider) {
    // Both providers are queried on every call.
    return new DataPresenter(serviceProvider.get(), viewProvider.get());
  }
}
