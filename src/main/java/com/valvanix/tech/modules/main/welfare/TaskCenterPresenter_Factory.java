/*
 * Builds TaskCenterPresenter objects from an ApiService provider and a TaskCenterFragment
 * provider. get() goes through provideInstance, which resolves both and calls the constructor.
 * newInstance skips the providers for callers that already hold the two values.
 */
package com.valvanix.tech.modules.main.welfare;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

public final class TaskCenterPresenter_Factory implements dagger.internal.Factory<TaskCenterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TaskCenterFragment> fragmentProvider;

  public TaskCenterPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TaskCenterFragment> fragmentProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TaskCenterPresenter get() {
    return provideInstance(apiServiceProvider, fragmentProvider);
  }

  public static TaskCenterPresenter provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<TaskCenterFragment> fragmentProvider) {
    // The service is requested before the fragment, and each get() yields a new presenter.
    return new TaskCenterPresenter(apiServiceProvider.get(), fragmentProvider.get());
  }

  public static TaskCenterPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TaskCenterFragment> fragmentProvider) {
    return new TaskCenterPresenter_Factory(apiServiceProvider, fragmentProvider);
  }

  /**
   * No null checks: both arguments go straight to the constructor.
   */
  public static TaskCenterPresenter newInstance(ApiService apiService, TaskCenterFragment view) {
    return new TaskCenterPresenter(apiService, view);
  }
}
