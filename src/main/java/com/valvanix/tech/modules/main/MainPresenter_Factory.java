/*
 * Builds MainPresenter instances for Dagger. get pulls an ApiService and a MainActivity from the
 * providers and passes them to the constructor, so every call returns a new presenter. create
 * wraps the providers, and newInstance takes ready values and skips the providers.
 */
package com.valvanix.tech.modules.main;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {

  private final Provider<ApiService> repository;

  private final Provider<MainActivity> view;

  public MainPresenter_Factory(Provider<ApiService> repository, Provider<MainActivity> view) {
    this.repository = repository;
    this.view = view;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(repository, view);
  }

  public static MainPresenter provideInstance(Provider<ApiService> repository,
      Provider<MainActivity> view) {
    // The providers are read in constructor order: repository first, then view.
    return new MainPresenter(repository.get(), view.get());
  }

  public static MainPresenter_Factory create(Provider<ApiService> repository,
      Provider<MainActivity> view) {
    return new MainPresenter_Factory(repository, view);
  }

  public static MainPresenter newInstance(ApiService repository, MainActivity view) {
    return new MainPresenter(repository, view);
  }
}
