/*
 * Dagger's factory path for the settings presenter. create stores two providers, and get forwards
 * them to provideInstance. provideInstance reads each provider once and passes the values to the
 * constructor, API service first, then activity.
 */
package com.valvanix.tech.modules.setting;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingPresenter from the API service and the settings activity.
 */
public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Read on every provideInstance call; whether the same API service comes back depends on how
   * this provider is bound.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingActivity> activityProvider;

  public SettingPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SettingActivity> activityProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each call builds a new presenter.
    return provideInstance(apiServiceProvider, activityProvider);
  }

  /**
   * Static, so generated code can build a presenter from providers without a factory instance;
   * Java evaluates the arguments left to right, so the API provider is read before the activity
   * provider.
   */
  public static SettingPresenter provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<SettingActivity> activityProvider) {
    return new SettingPresenter(apiServiceProvider.get(), activityProvider.get());
  }

  /**
   * Only stores the providers; nothing is read until get is called.
   */
  public static SettingPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SettingActivity> activityProvider) {
    return new SettingPresenter_Factory(apiServiceProvider, activityProvider);
  }

  /**
   * Takes both values directly instead of reading the providers.
   */
  public static SettingPresenter newInstance(ApiService apiService, SettingActivity activity) {
    return new SettingPresenter(apiService, activity);
  }
}
