/*
 * Creates FollowOrderListPresenter instances from an ApiService2 provider and a
 * FollowOrderListFragment provider. get builds a new presenter on every call and reads both
 * dependencies from their providers at that moment. newInstance does the same with values already
 * in hand.
 */
package com.valvanix.tech.follow;

import com.valvanix.tech.api.ApiService2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FollowOrderListPresenter_Factory implements Factory<FollowOrderListPresenter> {
  private final Provider<ApiService2> repositoryProvider;

  private final Provider<FollowOrderListFragment> viewProvider;

  public FollowOrderListPresenter_Factory(Provider<ApiService2> repositoryProvider,
      Provider<FollowOrderListFragment> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FollowOrderListPresenter get() {
    return provideNewInstance(repositoryProvider, viewProvider);
  }

  public static FollowOrderListPresenter_Factory create(Provider<ApiService2> repositoryProvider,
      Provider<FollowOrderListFragment> viewProvider) {
    return new FollowOrderListPresenter_Factory(repositoryProvider, viewProvider);
  }

  public static FollowOrderListPresenter newInstance(ApiService2 repository,
      FollowOrderListFragment view) {
    return new FollowOrderListPresenter(repository, view);
  }

  public static FollowOrderListPresenter provideNewInstance(
      Provider<ApiService2> repositoryProvider, Provider<FollowOrderListFragment> viewProvider) {
    // Reads the providers in argument order, repository first and view second.
    return new FollowOrderListPresenter(repositoryProvider.get(), viewProvider.get());
  }
}
