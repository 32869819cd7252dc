/*
 * Builds RestingOrderModifyPresenter instances for Dagger from providers of the API service and
 * the dialog. get() delegates to provideInstance, which resolves both providers on every call.
 * newInstance builds a presenter directly from values the caller already has.
 */
package com.valvanix.tech.modules.trade.resting.modify;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestingOrderModifyPresenter_Factory implements Factory<RestingOrderModifyPresenter> {
  private final Provider<ApiService2> apiServiceProvider;

  private final Provider<RestingOrderModifyDialog> dialogProvider;

  public RestingOrderModifyPresenter_Factory(Provider<ApiService2> apiServiceProvider,
      Provider<RestingOrderModifyDialog> dialogProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public RestingOrderModifyPresenter get() {
    // Each get() produces a new presenter, since nothing here caches one.
    return provideInstance(apiServiceProvider, dialogProvider);
  }

  public static RestingOrderModifyPresenter provideInstance(
      Provider<ApiService2> apiServiceProvider,
      Provider<RestingOrderModifyDialog> dialogProvider) {
    // The presenter is bound to whichever dialog the dialog provider returns at this moment.
    return new RestingOrderModifyPresenter(apiServiceProvider.get(), dialogProvider.get());
  }

  public static RestingOrderModifyPresenter_Factory create(
      Provider<ApiService2> apiServiceProvider,
      Provider<RestingOrderModifyDialog> dialogProvider) {
    return new RestingOrderModifyPresenter_Factory(apiServiceProvider, dialogProvider);
  }

  public static RestingOrderModifyPresenter newInstance(ApiService2 apiService,
      RestingOrderModifyDialog dialog) {
    return new RestingOrderModifyPresenter(apiService, dialog);
  }
}
