/*
 * Builds ProfitTabPresenter instances for injection. get resolves the trade service and the tab
 * fragment from their providers on every call and passes them to the constructor. newInstance
 * takes ready values instead, and create only stores the providers.
 */
package com.valvanix.tech.modules.main.chance;

import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitTabPresenter_Factory implements Factory<ProfitTabPresenter> {
  private final Provider<TradeService> serviceProvider;

  private final Provider<ProfitTabFragment> tabFragmentProvider;

  public ProfitTabPresenter_Factory(Provider<TradeService> serviceProvider,
      Provider<ProfitTabFragment> tabFragmentProvider) {
    this.serviceProvider = serviceProvider;
    this.tabFragmentProvider = tabFragmentProvider;
  }

  @Override
  public ProfitTabPresenter get() {
    // Each call resolves both providers again, so the presenter shares the scope of what those
    // providers return.
    return provideInstance(serviceProvider, tabFragmentProvider);
  }

  public static ProfitTabPresenter provideInstance(Provider<TradeService> serviceProvider,
      Provider<ProfitTabFragment> tabFragmentProvider) {
    // Resolves the service first, then the fragment, matching the constructor's argument order.
    return new ProfitTabPresenter(serviceProvider.get(), tabFragmentProvider.get());
  }

  public static ProfitTabPresenter_Factory create(Provider<TradeService> serviceProvider,
      Provider<ProfitTabFragment> tabFragmentProvider) {
    return new ProfitTabPresenter_Factory(serviceProvider, tabFragmentProvider);
  }

  public static ProfitTabPresenter newInstance(TradeService service,
      ProfitTabFragment tabFragment) {
    return new ProfitTabPresenter(service, tabFragment);
  }
}
