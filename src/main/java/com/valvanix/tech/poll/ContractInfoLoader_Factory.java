/*
 * Lets Dagger build ContractInfoLoader objects from a TradeService provider; the factory holds
 * only that provider and never caches a loader.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ContractInfoLoader objects. Each get() call asks the provider for a TradeService and
 * builds a new loader.
 */
public final class ContractInfoLoader_Factory implements Factory<ContractInfoLoader> {
  private final Provider<TradeService> provider;

  public ContractInfoLoader_Factory(Provider<TradeService> provider) {
    this.provider = provider;
  }

  /**
   * Only wraps the provider; no loader is built until get() is called.
   */
  public static ContractInfoLoader_Factory create(Provider<TradeService> provider) {
    return new ContractInfoLoader_Factory(provider);
  }

  public static ContractInfoLoader newInstance(TradeService tradeService) {
    return new ContractInfoLoader(tradeService);
  }

  /**
   * get() delegates here, so any failure of provider.get() surfaces from get() unchanged.
   */
  public static ContractInfoLoader provideInstance(Provider<TradeService> provider) {
    return new ContractInfoLoader(provider.get());
  }

  @Override
  public ContractInfoLoader get() {
    return provideInstance(provider);
  }
}
