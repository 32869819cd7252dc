/*
 * Builds MasterListPresenter instances for dependency injection. The factory instance keeps two
 * providers, and each get() asks both for values and constructs a new presenter, so every call
 * yields a separate presenter. The static create wraps the providers in a factory, while
 * newInstance builds a presenter directly from values that are already resolved.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import com.valvanix.tech.api.ApiService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterListPresenter_Factory implements Factory<MasterListPresenter> {
  private final Provider<ApiService2> repositoryProvider;

  private final Provider<MasterListFragment> fragmentProvider;

  public MasterListPresenter_Factory(
      Provider<ApiService2> repositoryProvider,
      Provider<MasterListFragment> fragmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MasterListPresenter get() {
    return provideInstance(repositoryProvider, fragmentProvider);
  }

  public static MasterListPresenter_Factory create(Provider<ApiService2> repositoryProvider,
      Provider<MasterListFragment> fragmentProvider) {
    return new MasterListPresenter_Factory(repositoryProvider, fragmentProvider);
  }

  public static MasterListPresenter newInstance(ApiService2 repository, MasterListFragment fragment) {
    return new MasterListPresenter(repository, fragment);
  }

  public static MasterListPresenter provideInstance(Provider<ApiService2> repositoryProvider,
      Provider<MasterListFragment> fragmentProvider) {
    // The arguments follow the constructor's order, repository first and then fragment.
    return new MasterListPresenter(repositoryProvider.get(), fragmentProvider.get());
  }
}
