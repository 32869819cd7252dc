package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates DeviceOfflineReporter objects. newInstance uses the service it is given, while get()
 * takes a new one from the provider on every call.
 */
public final class DeviceOfflineReporterFactory implements Factory<DeviceOfflineReporter> {
  private final Provider<ApiService> provider;

  public DeviceOfflineReporterFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static DeviceOfflineReporterFactory create(Provider<ApiService> provider) {
    return new DeviceOfflineReporterFactory(provider);
  }

  public static DeviceOfflineReporter newInstance(ApiService apiService) {
    return new DeviceOfflineReporter(apiService);
  }

  public static DeviceOfflineReporter provideInstance(Provider<ApiService> provider) {
    return new DeviceOfflineReporter(provider.get());
  }

  @Override
  public DeviceOfflineReporter get() {
    return provideInstance(provider);
  }
}
