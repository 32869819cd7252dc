/*
 * Factory that builds a DataDetailPresenter from an ApiService provider and a DataDetailActivity
 * provider. get creates a new presenter on every call and reads both providers then, with no
 * caching; newInstance builds one from values already resolved.
 */
package com.valvanix.tech.modules.information.data.detail;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataDetailPresenter_Factory implements Factory<DataDetailPresenter> {
  private final Provider<ApiService> dataRepositoryProvider;

  private final Provider<DataDetailActivity> activityProvider;

  public DataDetailPresenter_Factory(Provider<ApiService> dataRepositoryProvider,
      Provider<DataDetailActivity> activityProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DataDetailPresenter get() {
    return provideInstance(dataRepositoryProvider, activityProvider);
  }

  public static DataDetailPresenter_Factory create(Provider<ApiService> dataRepositoryProvider,
      Provider<DataDetailActivity> activityProvider) {
    return new DataDetailPresenter_Factory(dataRepositoryProvider, activityProvider);
  }

  public static DataDetailPresenter newInstance(ApiService dataRepository,
      DataDetailActivity view) {
    return new DataDetailPresenter(dataRepository, view);
  }

  public static DataDetailPresenter provideInstance(Provider<ApiService> dataRepositoryProvider,
      Provider<DataDetailActivity> activityProvider) {
    // Providers are read in constructor order: the repository first, then the activity.
    return new DataDetailPresenter(dataRepositoryProvider.get(), activityProvider.get());
  }
}
