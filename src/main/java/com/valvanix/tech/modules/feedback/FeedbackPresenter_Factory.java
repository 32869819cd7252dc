/*
 * Dagger factory that builds a FeedbackPresenter from providers of the API service and the
 * feedback activity; get delegates to provideInstance, which takes one value from each provider,
 * while create and newInstance are static entry points for building the factory and for direct
 * construction.
 */
package com.valvanix.tech.modules.feedback;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<FeedbackActivity> activityProvider;

  public FeedbackPresenter_Factory(Provider<ApiService> serviceProvider,
      Provider<FeedbackActivity> activityProvider) {
    this.serviceProvider = serviceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Each call returns a new presenter; nothing is cached here.
    return provideInstance(serviceProvider, activityProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<ApiService> serviceProvider,
      Provider<FeedbackActivity> activityProvider) {
    return new FeedbackPresenter(serviceProvider.get(), activityProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<ApiService> serviceProvider,
      Provider<FeedbackActivity> activityProvider) {
    return new FeedbackPresenter_Factory(serviceProvider, activityProvider);
  }

  /**
   * Skips the providers when the caller already has both dependencies.
   */
  public static FeedbackPresenter newInstance(ApiService service, FeedbackActivity activity) {
    return new FeedbackPresenter(service, activity);
  }
}
