/*
 * Builds a QuotationOrderPresenter for injection. get pulls an ApiService2 and the
 * QuotationOrderFormDialog from their providers and calls the constructor. newInstance and
 * provideInstance perform the same construction from plain values or from providers.
 */
package com.valvanix.tech.modules.quotation.detail;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotationOrderPresenter_Factory implements Factory<QuotationOrderPresenter> {
  private final Provider<ApiService2> repositoryProvider;

  private final Provider<QuotationOrderFormDialog> dialogProvider;

  public QuotationOrderPresenter_Factory(Provider<ApiService2> repositoryProvider,
      Provider<QuotationOrderFormDialog> dialogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public QuotationOrderPresenter get() {
    // Nothing is cached here, so each get creates a new presenter.
    return provideInstance(repositoryProvider, dialogProvider);
  }

  public static QuotationOrderPresenter_Factory create(Provider<ApiService2> repositoryProvider,
      Provider<QuotationOrderFormDialog> dialogProvider) {
    return new QuotationOrderPresenter_Factory(repositoryProvider, dialogProvider);
  }

  public static QuotationOrderPresenter newInstance(ApiService2 repository,
      QuotationOrderFormDialog dialog) {
    return new QuotationOrderPresenter(repository, dialog);
  }

  public static QuotationOrderPresenter provideInstance(
      Provider<ApiService2> repositoryProvider, Provider<QuotationOrderFormDialog> dialogProvider) {
    return new QuotationOrderPresenter(repositoryProvider.get(), dialogProvider.get());
  }
}
