/*
 * Builds FollowOrderSettingPresenter for Dagger from providers of the API service and the settings
 * activity. get and provideInstance take a value from each provider and construct a new presenter
 * on every call. create wraps the providers, and newInstance takes the two dependencies directly.
 */
package com.valvanix.tech.modules.trade.follow.setting;

import com.valvanix.tech.api.ApiService2;

import javax.inject.Provider;

public final class FollowOrderSettingPresenter_Factory implements dagger.internal.Factory<FollowOrderSettingPresenter> {
  private final Provider<ApiService2> apiServiceProvider;

  private final Provider<FollowOrderSettingActivity> activityProvider;

  public FollowOrderSettingPresenter_Factory(Provider<ApiService2> apiServiceProvider,
      Provider<FollowOrderSettingActivity> activityProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FollowOrderSettingPresenter get() {
    return provideInstance(apiServiceProvider, activityProvider);
  }

  public static FollowOrderSettingPresenter provideInstance(
      Provider<ApiService2> apiServiceProvider, Provider<FollowOrderSettingActivity> activityProvider
      ) {
    // The provider order matches the constructor: the API service comes first, then the activity
    // that serves as the view.
    return new FollowOrderSettingPresenter(apiServiceProvider.get(), activityProvider.get());
  }

  public static FollowOrderSettingPresenter_Factory create(
      Provider<ApiService2> apiServiceProvider, Provider<FollowOrderSettingActivity> activityProvider
      ) {
    return new FollowOrderSettingPresenter_Factory(apiServiceProvider, activityProvider);
  }

  public static FollowOrderSettingPresenter newInstance(ApiService2 apiService,
      FollowOrderSettingActivity view) {
    return new FollowOrderSettingPresenter(apiService, view);
  }
}
