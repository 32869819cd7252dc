/*
 * Builds SplashPresenter objects from an ApiService and a SplashActivity. get() passes both
 * providers to providePresenter, which reads one value from each and calls the constructor.
 * newInstance is for callers that already hold both values. Each get() builds a new presenter.
 */
package com.valvanix.tech.modules.splash;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<SplashActivity> activityProvider;

  public SplashPresenter_Factory(Provider<ApiService> apiProvider,
      Provider<SplashActivity> activityProvider) {
    this.apiProvider = apiProvider;
    this.activityProvider = activityProvider;
  }

  public static SplashPresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<SplashActivity> activityProvider) {
    return new SplashPresenter_Factory(apiProvider, activityProvider);
  }

  public static SplashPresenter newInstance(ApiService api, SplashActivity activity) {
    return new SplashPresenter(api, activity);
  }

  @Override
  public SplashPresenter get() {
    return providePresenter(apiProvider, activityProvider);
  }

  public static SplashPresenter providePresenter(Provider<ApiService> apiProvider,
      Provider<SplashActivity> activityProvider) {
    // The api provider is asked before the activity provider, matching the constructor's parameter
    // order.
    return new SplashPresenter(apiProvider.get(), activityProvider.get());
  }
}
