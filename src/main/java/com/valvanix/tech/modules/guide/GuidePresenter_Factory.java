/*
 * Builds GuidePresenter from an ApiService provider and a GuideActivity provider. get pulls both
 * values afresh on each call and constructs a new presenter, so no instance is cached here.
 */
package com.valvanix.tech.modules.guide;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<GuideActivity> activityProvider;

  public GuidePresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<GuideActivity> activityProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call returns a new presenter built from the providers' current values.
   */
  @Override
  public GuidePresenter get() {
    return provideInstance(apiServiceProvider, activityProvider);
  }

  public static GuidePresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<GuideActivity> activityProvider) {
    return new GuidePresenter_Factory(apiServiceProvider, activityProvider);
  }

  /**
   * For callers that already hold both dependencies and need no providers.
   */
  public static GuidePresenter newInstance(ApiService apiService, GuideActivity activity) {
    return new GuidePresenter(apiService, activity);
  }

  public static GuidePresenter provideInstance(
      Provider<ApiService> apiServiceProvider, Provider<GuideActivity> activityProvider) {
    return new GuidePresenter(apiServiceProvider.get(), activityProvider.get());
  }
}
