/*
 * Supplies AccountInfoLoader objects to Dagger from an ApiService2 provider and keeps no loader
 * between calls.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AccountInfoLoader objects. Each get() call takes an ApiService2 from the provider and
 * returns a new loader.
 */
public final class AccountInfoLoader_Factory implements Factory<AccountInfoLoader> {
  /**
   * Asked once per get() call; whether it hands back the same service each time is up to the
   * provider.
   */
  private final Provider<ApiService2> provider;

  public AccountInfoLoader_Factory(Provider<ApiService2> provider) {
    this.provider = provider;
  }

  public static AccountInfoLoader_Factory create(Provider<ApiService2> provider) {
    return new AccountInfoLoader_Factory(provider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a service.
   */
  public static AccountInfoLoader newInstance(ApiService2 apiService) {
    return new AccountInfoLoader(apiService);
  }

  public static AccountInfoLoader provideInstance(Provider<ApiService2> provider) {
    return new AccountInfoLoader(provider.get());
  }

  @Override
  public AccountInfoLoader get() {
    return provideInstance(provider);
  }
}
