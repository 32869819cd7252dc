/*
 * Builds InviteCodePresenter instances for Dagger. get asks both providers for a value on every
 * call and passes them to the constructor, so each call yields a new presenter. newInstance does
 * the same from values already in hand, and create wraps the providers in a factory.
 */
package com.valvanix.tech.modules.activites.invite;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteCodePresenter_Factory implements Factory<InviteCodePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<InviteCodeDialog> dialogProvider;

  public InviteCodePresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<InviteCodeDialog> dialogProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public InviteCodePresenter get() {
    return provideInstance(apiServiceProvider, dialogProvider);
  }

  public static InviteCodePresenter provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<InviteCodeDialog> dialogProvider) {
    return new InviteCodePresenter(apiServiceProvider.get(), dialogProvider.get());
  }

  public static InviteCodePresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<InviteCodeDialog> dialogProvider) {
    return new InviteCodePresenter_Factory(apiServiceProvider, dialogProvider);
  }

  /**
   * Skips providers entirely; the caller supplies the service and dialog it already holds.
   */
  public static InviteCodePresenter newInstance(ApiService apiService,
      InviteCodeDialog dialog) {
    return new InviteCodePresenter(apiService, dialog);
  }
}
