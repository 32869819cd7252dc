/*
 * Builds QuotationListPresenter instances. get() calls provideInstance, which takes the repository
 * and fragment from their providers each time, so each call yields a new presenter. newInstance
 * builds one from values already in hand.
 */
package com.valvanix.tech.modules.main.quotation.list.fragment;

import com.valvanix.tech.api.TradeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotationListPresenter_Factory implements Factory<QuotationListPresenter> {
  private final Provider<TradeService> repositoryProvider;

  private final Provider<QuotationListFragment> fragmentProvider;

  public QuotationListPresenter_Factory(Provider<TradeService> repositoryProvider,
      Provider<QuotationListFragment> fragmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static QuotationListPresenter_Factory create(
      Provider<TradeService> repositoryProvider, Provider<QuotationListFragment> fragmentProvider) {
    return new QuotationListPresenter_Factory(repositoryProvider, fragmentProvider);
  }

  /**
   * Skips the providers and wraps the given repository and fragment directly.
   */
  public static QuotationListPresenter newInstance(TradeService repository,
      QuotationListFragment fragment) {
    return new QuotationListPresenter(repository, fragment);
  }

  @Override
  public QuotationListPresenter get() {
    // There is no caching here. Any reuse of one presenter depends on how this factory is scoped
    // where it is used.
    return provideInstance(repositoryProvider, fragmentProvider);
  }

  public static QuotationListPresenter provideInstance(Provider<TradeService> repositoryProvider,
      Provider<QuotationListFragment> fragmentProvider) {
    return new QuotationListPresenter(repositoryProvider.get(), fragmentProvider.get());
  }
}
