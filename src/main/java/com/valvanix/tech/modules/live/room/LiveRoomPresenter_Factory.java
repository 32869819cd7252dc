/*
 * Builds LiveRoomPresenter objects for Dagger from an ApiService and the LiveRoomActivity that
 * serves as the presenter's view. get() defers to provideInstance, which reads both providers in
 * argument order; newInstance takes values already resolved. Nothing is cached, so every get()
 * call constructs a fresh presenter.
 */
package com.valvanix.tech.modules.live.room;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

public final class LiveRoomPresenter_Factory implements dagger.internal.Factory<LiveRoomPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LiveRoomActivity> activityProvider;

  public LiveRoomPresenter_Factory(
      Provider<ApiService> apiServiceProvider, Provider<LiveRoomActivity> activityProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveRoomPresenter get() {
    return provideInstance(apiServiceProvider, activityProvider);
  }

  public static LiveRoomPresenter provideInstance(
      Provider<ApiService> apiServiceProvider, Provider<LiveRoomActivity> activityProvider) {
    // Both values pass to the constructor unchecked; a null from either provider reaches
    // LiveRoomPresenter as null.
    return new LiveRoomPresenter(apiServiceProvider.get(), activityProvider.get());
  }

  public static LiveRoomPresenter_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<LiveRoomActivity> activityProvider) {
    return new LiveRoomPresenter_Factory(apiServiceProvider, activityProvider);
  }

  public static LiveRoomPresenter newInstance(ApiService apiService,
      LiveRoomActivity activity) {
    return new LiveRoomPresenter(apiService, activity);
  }
}
