/*
 * Supplies the BaseQuotationFragment binding by asking QuotationDetailLandModule to turn the land
 * fragment into one. get reads the fragment provider and calls provideBaseFragment, which rejects
 * a null result from the module with a NullPointerException carrying the message shown.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BaseQuotationFragment by passing the land fragment through QuotationDetailLandModule,
 * fetching it from the provider on each get.
 */
public final class QuotationDetailLandModule_ProvideBaseFragmentFactory implements dagger.internal.Factory<BaseQuotationFragment> {
  private final Provider<QuotationDetailLandFragment> fragmentProvider;

  public QuotationDetailLandModule_ProvideBaseFragmentFactory(Provider<QuotationDetailLandFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static QuotationDetailLandModule_ProvideBaseFragmentFactory create(
      Provider<QuotationDetailLandFragment> fragmentProvider) {
    return new QuotationDetailLandModule_ProvideBaseFragmentFactory(fragmentProvider);
  }

  public static BaseQuotationFragment provideBaseFragmentFromProvider(
      Provider<QuotationDetailLandFragment> fragmentProvider) {
    // The fragment is fetched on each call, not stored.
    return provideBaseFragment(fragmentProvider.get());
  }

  public static BaseQuotationFragment provideBaseFragment(QuotationDetailLandFragment fragment) {
    // A null from the module method fails here at once rather than later in whatever consumes the
    // binding.
    return Preconditions.checkNotNull(QuotationDetailLandModule.provideBaseFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseQuotationFragment get() {
    return provideBaseFragmentFromProvider(fragmentProvider);
  }
}
