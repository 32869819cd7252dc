/*
 * Dagger factory for PopTypeManager. Each get() resolves the ApiService provider and returns a new
 * manager. newInstance takes an already resolved service.
 */
package com.valvanix.tech.modules.activites.coupon;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopTypeManager_Factory implements Factory<PopTypeManager> {
  private final Provider<ApiService> provider;

  public PopTypeManager_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public PopTypeManager get() {
    return provideInstance(provider);
  }

  public static PopTypeManager_Factory create(Provider<ApiService> provider) {
    return new PopTypeManager_Factory(provider);
  }

  public static PopTypeManager newInstance(ApiService api) {
    return new PopTypeManager(api);
  }

  public static PopTypeManager provideInstance(Provider<ApiService> provider) {
    // Nothing is cached here; the provider's scope decides whether the ApiService is shared.
    return new PopTypeManager(provider.get());
  }
}
