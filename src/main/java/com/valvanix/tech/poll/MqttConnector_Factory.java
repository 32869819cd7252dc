/*
 * Creates MqttConnector objects for Dagger. create() wraps an ApiService provider, and every get()
 * builds a new connector around whatever that provider returns at that moment.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqttConnector_Factory implements Factory<MqttConnector> {
  private final Provider<ApiService> provider;

  public MqttConnector_Factory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  /**
   * Static counterpart of the constructor; both keep the provider without calling it.
   */
  public static MqttConnector_Factory create(Provider<ApiService> provider) {
    return new MqttConnector_Factory(provider);
  }

  public static MqttConnector newInstance(ApiService apiService) {
    return new MqttConnector(apiService);
  }

  public static MqttConnector provideInstance(Provider<ApiService> provider) {
    return new MqttConnector(provider.get());
  }

  @Override
  public MqttConnector get() {
    return provideInstance(provider);
  }
}
