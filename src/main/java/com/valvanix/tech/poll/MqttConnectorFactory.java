package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MqttConnector objects from an ApiService provider. Each get() call fetches a service from
 * the provider and returns a new connector.
 */
public final class MqttConnectorFactory implements Factory<MqttConnector> {
  private final Provider<ApiService> provider;

  public MqttConnectorFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  public static MqttConnectorFactory create(Provider<ApiService> provider) {
    return new MqttConnectorFactory(provider);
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
