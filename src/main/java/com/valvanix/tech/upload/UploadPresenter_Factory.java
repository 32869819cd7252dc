/*
 * Dagger factory that builds a new UploadPresenter on every get. It pulls the API service and the
 * view from their providers. create wraps the providers, newInstance builds from values already in
 * hand, and provideInstance resolves both providers first.
 */
package com.valvanix.tech.upload;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final Provider<ApiService> dataManagerProvider;

  private final Provider<UploadContract.View2> viewProvider;

  public UploadPresenter_Factory(
      Provider<ApiService> dataManagerProvider, Provider<UploadContract.View2> viewProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadPresenter get() {
    // Nothing is cached here, so each call constructs another presenter and asks both providers
    // again.
    return provideInstance(dataManagerProvider, viewProvider);
  }

  public static UploadPresenter_Factory create(
      Provider<ApiService> dataManagerProvider, Provider<UploadContract.View2> viewProvider) {
    return new UploadPresenter_Factory(dataManagerProvider, viewProvider);
  }

  public static UploadPresenter newInstance(ApiService dataManager, UploadContract.View2 view) {
    return new UploadPresenter(dataManager, view);
  }

  public static UploadPresenter provideInstance(
      Provider<ApiService> dataManagerProvider, Provider<UploadContract.View2> viewProvider) {
    // The API service provider is resolved before the view provider.
    return new UploadPresenter(dataManagerProvider.get(), viewProvider.get());
  }
}
