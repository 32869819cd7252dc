package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SessionKeeper objects. Each get() call pulls an ApiService from the provider and builds
 * a new keeper.
 */
public final class SessionKeeperFactory implements Factory<SessionKeeper> {
  private final Provider<ApiService> provider;

  public SessionKeeperFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static SessionKeeperFactory create(Provider<ApiService> provider) {
    return new SessionKeeperFactory(provider);
  }

  public static SessionKeeper newInstance(ApiService apiService) {
    return new SessionKeeper(apiService);
  }

  public static SessionKeeper provideInstance(Provider<ApiService> provider) {
    return new SessionKeeper(provider.get());
  }

  @Override
  public SessionKeeper get() {
    return provideInstance(provider);
  }
}
