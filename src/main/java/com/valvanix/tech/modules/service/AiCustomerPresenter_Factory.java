/*
 * Dagger factory for AiCustomerPresenter. get() builds a new presenter on each call from the
 * current values of the API and fragment providers. The static create and newInstance build the
 * factory, or a presenter directly, without going through an instance.
 */
package com.valvanix.tech.modules.service;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiCustomerPresenter_Factory implements Factory<AiCustomerPresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<AiCustomerFragment> fragmentProvider;

  public AiCustomerPresenter_Factory(Provider<ApiService> apiProvider,
      Provider<AiCustomerFragment> fragmentProvider) {
    this.apiProvider = apiProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AiCustomerPresenter get() {
    return provideInstance(apiProvider, fragmentProvider);
  }

  public static AiCustomerPresenter provideInstance(Provider<ApiService> apiProvider,
      Provider<AiCustomerFragment> fragmentProvider) {
    // The providers are read only when a presenter is requested, not when the factory is created.
    return new AiCustomerPresenter(apiProvider.get(), fragmentProvider.get());
  }

  public static AiCustomerPresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<AiCustomerFragment> fragmentProvider) {
    return new AiCustomerPresenter_Factory(apiProvider, fragmentProvider);
  }

  public static AiCustomerPresenter newInstance(ApiService api, AiCustomerFragment fragment) {
    return new AiCustomerPresenter(api, fragment);
  }
}
