/*
 * Creates FollowOrderPresenter instances from an ApiService2 provider and a FollowOrderFragment2
 * provider. get builds a new presenter on every call and pulls both dependencies at that moment.
 * newInstance builds one from values the caller already holds.
 */
package com.valvanix.tech.follow;

import com.valvanix.tech.api.ApiService2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FollowOrderPresenter_Factory implements Factory<FollowOrderPresenter> {
  private final Provider<ApiService2> repositoryProvider;

  private final Provider<FollowOrderFragment2> viewProvider;

  public FollowOrderPresenter_Factory(
      Provider<ApiService2> repositoryProvider, Provider<FollowOrderFragment2> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FollowOrderPresenter get() {
    return provideNewInstance(repositoryProvider, viewProvider);
  }

  public static FollowOrderPresenter_Factory create(
      Provider<ApiService2> repositoryProvider, Provider<FollowOrderFragment2> viewProvider) {
    return new FollowOrderPresenter_Factory(repositoryProvider, viewProvider);
  }

  public static FollowOrderPresenter newInstance(ApiService2 repository, FollowOrderFragment2 view) {
    return new FollowOrderPresenter(repository, view);
  }

  public static FollowOrderPresenter provideNewInstance(Provider<ApiService2> repositoryProvider, Provider<FollowOrderFragment2> viewProvider) {
    // Both providers are read in argument order, repository before view.
    return new FollowOrderPresenter(repositoryProvider.get(), viewProvider.get());
  }
}
