/*
 * Builds QuotationListPresenter instances from a MarketApi provider and a fragment provider. get
 * resolves both providers again on every call, so each call makes a new presenter. newInstance
 * does the same from values that are already resolved. create only wraps the providers.
 */
package com.valvanix.tech.modules.main.quotation.list.channel;

import com.valvanix.tech.api.MarketApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotationListPresenter_Factory implements Factory<QuotationListPresenter> {
  private final Provider<MarketApi> serviceProvider;

  private final Provider<QuotationChannelFragment> viewProvider;

  public QuotationListPresenter_Factory(Provider<MarketApi> serviceProvider,
      Provider<QuotationChannelFragment> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuotationListPresenter get() {
    // Delegates to the static builder, so get and provideInstance create presenters the same way.
    return provideInstance(serviceProvider, viewProvider);
  }

  public static QuotationListPresenter provideInstance(Provider<MarketApi> serviceProvider,
      Provider<QuotationChannelFragment> viewProvider) {
    return new QuotationListPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static QuotationListPresenter_Factory create(Provider<MarketApi> serviceProvider,
      Provider<QuotationChannelFragment> viewProvider) {
    return new QuotationListPresenter_Factory(serviceProvider, viewProvider);
  }

  public static QuotationListPresenter newInstance(MarketApi quotationService,
      QuotationChannelFragment view) {
    return new QuotationListPresenter(quotationService, view);
  }
}
