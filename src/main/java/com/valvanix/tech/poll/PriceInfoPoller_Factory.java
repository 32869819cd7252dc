/*
 * Supplies PriceInfoPoller objects to Dagger, each built around a TradeService taken from the
 * stored provider. Two get() calls give two distinct pollers; whether they share a service depends
 * on the provider.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceInfoPoller_Factory implements Factory<PriceInfoPoller> {
  private final Provider<TradeService> provider;

  public PriceInfoPoller_Factory(Provider<TradeService> provider) {
    this.provider = provider;
  }

  public static PriceInfoPoller_Factory create(Provider<TradeService> provider) {
    return new PriceInfoPoller_Factory(provider);
  }

  /**
   * Builds a poller directly from a given service.
   */
  public static PriceInfoPoller newInstance(TradeService tradeService) {
    return new PriceInfoPoller(tradeService);
  }

  public static PriceInfoPoller provideInstance(Provider<TradeService> provider) {
    return new PriceInfoPoller(provider.get());
  }

  @Override
  public PriceInfoPoller get() {
    return provideInstance(provider);
  }
}
