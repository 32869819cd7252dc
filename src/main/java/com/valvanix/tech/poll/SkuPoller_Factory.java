/*
 * Makes SkuPoller objects for Dagger from a TradeService provider. get() delegates to
 * provideInstance, so each new poller costs exactly one provider call.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuPoller_Factory implements Factory<SkuPoller> {
  private final Provider<TradeService> provider;

  public SkuPoller_Factory(Provider<TradeService> provider) {
    this.provider = provider;
  }

  public static SkuPoller_Factory create(Provider<TradeService> provider) {
    return new SkuPoller_Factory(provider);
  }

  public static SkuPoller newInstance(TradeService tradeService) {
    return new SkuPoller(tradeService);
  }

  public static SkuPoller provideInstance(Provider<TradeService> provider) {
    return new SkuPoller(provider.get());
  }

  @Override
  public SkuPoller get() {
    // A new SkuPoller on every call; nothing here caches it.
    return provideInstance(provider);
  }
}
