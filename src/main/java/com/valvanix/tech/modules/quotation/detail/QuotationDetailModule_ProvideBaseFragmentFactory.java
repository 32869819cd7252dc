/*
 * Works like the activity factory but for the fragment. get asks the provider for a
 * QuotationDetailFragment, hands it to QuotationDetailModule.provideBaseFragment and returns it
 * typed as BaseQuotationFragment. The static methods let callers run that path without holding a
 * factory object.
 */
package com.valvanix.tech.modules.quotation.detail;

import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuotationDetailModule_ProvideBaseFragmentFactory implements Factory<BaseQuotationFragment> {
  private final Provider<QuotationDetailFragment> fragmentProvider;

  public QuotationDetailModule_ProvideBaseFragmentFactory(
      Provider<QuotationDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseQuotationFragment get() {
    return provideFromProvider(fragmentProvider);
  }

  public static QuotationDetailModule_ProvideBaseFragmentFactory create(
      Provider<QuotationDetailFragment> fragmentProvider) {
    return new QuotationDetailModule_ProvideBaseFragmentFactory(fragmentProvider);
  }

  public static BaseQuotationFragment provideFromProvider(
      Provider<QuotationDetailFragment> fragmentProvider) {
    return provideBaseFragment(fragmentProvider.get());
  }

  public static BaseQuotationFragment provideBaseFragment(QuotationDetailFragment fragment) {
    // Rejects a null result with a NullPointerException carrying this message, because the module
    // method is not marked nullable.
    return Preconditions.checkNotNull(QuotationDetailModule.provideBaseFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
