/*
 * Builds DeviceOfflineReporter objects for Dagger from an ApiService provider. Each get() asks
 * that provider for a service and wraps it in a new reporter, so no reporter is cached here.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceOfflineReporter_Factory implements Factory<DeviceOfflineReporter> {
  /**
   * Queried again on every get(), never at construction.
   */
  private final Provider<ApiService> provider;

  public DeviceOfflineReporter_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static DeviceOfflineReporter_Factory create(Provider<ApiService> provider) {
    return new DeviceOfflineReporter_Factory(provider);
  }

  public static DeviceOfflineReporter newInstance(ApiService apiService) {
    return new DeviceOfflineReporter(apiService);
  }

  /**
   * Any exception from provider.get() passes straight to the caller.
   */
  public static DeviceOfflineReporter provideInstance(Provider<ApiService> provider) {
    return new DeviceOfflineReporter(provider.get());
  }

  @Override
  public DeviceOfflineReporter get() {
    return provideInstance(provider);
  }
}
