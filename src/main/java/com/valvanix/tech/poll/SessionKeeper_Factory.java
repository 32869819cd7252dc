/*
 * Supplies SessionKeeper objects to Dagger from an ApiService provider; the factory keeps no
 * keeper between calls.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SessionKeeper objects. Each get() call pulls an ApiService from the provider and builds
 * a new keeper.
 */
public final class SessionKeeper_Factory implements Factory<SessionKeeper> {
  private final Provider<ApiService> provider;

  public SessionKeeper_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static SessionKeeper_Factory create(Provider<ApiService> provider) {
    return new SessionKeeper_Factory(provider);
  }

  /**
   * Uses the given service as is and never touches a provider, so no factory instance is needed.
   */
  public static SessionKeeper newInstance(ApiService apiService) {
    return new SessionKeeper(apiService);
  }

  public static SessionKeeper provideInstance(Provider<ApiService> provider) {
    return new SessionKeeper(provider.get());
  }

  /**
   * Each call yields a distinct keeper, never one kept from a prior call.
   */
  @Override
  public SessionKeeper get() {
    return provideInstance(provider);
  }
}
