/*
 * Builds VerificationCodePresenter from an ApiService provider and an activity provider. get
 * delegates to provideFromProviders, which calls each provider once and constructs a new
 * presenter. No instance is cached here, so every get call yields a fresh presenter. newInstance
 * builds one from values already in hand, skipping the providers.
 */
package com.valvanix.tech.modules.account.security.verificationCode;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCodePresenter_Factory implements Factory<VerificationCodePresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<VerificationCodeActivity> viewProvider;

  public VerificationCodePresenter_Factory(Provider<ApiService> apiProvider,
      Provider<VerificationCodeActivity> viewProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VerificationCodePresenter get() {
    return provideFromProviders(apiProvider, viewProvider);
  }

  public static VerificationCodePresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<VerificationCodeActivity> viewProvider) {
    return new VerificationCodePresenter_Factory(apiProvider, viewProvider);
  }

  /**
   * Takes ready values, for callers that already hold the dependencies.
   */
  public static VerificationCodePresenter newInstance(ApiService api, VerificationCodeActivity view) {
    return new VerificationCodePresenter(api, view);
  }

  public static VerificationCodePresenter provideFromProviders(Provider<ApiService> apiProvider,
      Provider<VerificationCodeActivity> viewProvider) {
    return new VerificationCodePresenter(apiProvider.get(), viewProvider.get());
  }
}
