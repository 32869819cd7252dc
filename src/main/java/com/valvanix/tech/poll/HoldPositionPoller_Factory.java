/*
 * Gives Dagger a way to create HoldPositionPoller objects backed by an ApiService2 provider, with
 * no caching inside the factory.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates HoldPositionPoller objects. Each get() call takes an ApiService2 from the provider and
 * constructs a new poller.
 */
public final class HoldPositionPoller_Factory implements Factory<HoldPositionPoller> {
  private final Provider<ApiService2> provider;

  public HoldPositionPoller_Factory(Provider<ApiService2> provider) {
    this.provider = provider;
  }

  public static HoldPositionPoller_Factory create(Provider<ApiService2> provider) {
    return new HoldPositionPoller_Factory(provider);
  }

  public static HoldPositionPoller newInstance(ApiService2 apiService) {
    return new HoldPositionPoller(apiService);
  }

  /**
   * Both get() and outside callers go through here, so a new poller comes back every time even if
   * the provider returns the same service.
   */
  public static HoldPositionPoller provideInstance(Provider<ApiService2> provider) {
    return new HoldPositionPoller(provider.get());
  }

  @Override
  public HoldPositionPoller get() {
    return provideInstance(provider);
  }
}
