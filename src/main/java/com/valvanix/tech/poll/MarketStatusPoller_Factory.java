/*
 * Supplies MarketStatusPoller objects to Dagger from an ApiService2 provider. Each get() goes
 * through provideInstance, which calls the provider once and passes the result to a fresh poller.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStatusPoller_Factory implements Factory<MarketStatusPoller> {
  private final Provider<ApiService2> provider;

  public MarketStatusPoller_Factory(Provider<ApiService2> provider) {
    this.provider = provider;
  }

  public static MarketStatusPoller_Factory create(Provider<ApiService2> provider) {
    return new MarketStatusPoller_Factory(provider);
  }

  /**
   * Skips the provider, for callers that already hold an ApiService2.
   */
  public static MarketStatusPoller newInstance(ApiService2 apiService) {
    return new MarketStatusPoller(apiService);
  }

  public static MarketStatusPoller provideInstance(Provider<ApiService2> provider) {
    return new MarketStatusPoller(provider.get());
  }

  @Override
  public MarketStatusPoller get() {
    return provideInstance(provider);
  }
}
