/*
 * Builds a ShortVideoTypePresenter as a Dagger Factory from providers of ApiService and the owning
 * fragment. get() delegates to provideInstance, which pulls one instance from each provider and
 * calls the constructor. newInstance skips the providers and takes ready objects. Nothing is
 * cached, so each get() yields a new presenter.
 */
package com.valvanix.tech.modules.video.shortvideo.type;

import com.valvanix.tech.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoTypePresenter_Factory implements Factory<ShortVideoTypePresenter> {
  private final Provider<ApiService> apiProvider;

  private final Provider<ShortVideoTypeFragment> fragmentProvider;

  public ShortVideoTypePresenter_Factory(Provider<ApiService> apiProvider,
      Provider<ShortVideoTypeFragment> fragmentProvider) {
    this.apiProvider = apiProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ShortVideoTypePresenter get() {
    return provideInstance(apiProvider, fragmentProvider);
  }

  public static ShortVideoTypePresenter_Factory create(Provider<ApiService> apiProvider,
      Provider<ShortVideoTypeFragment> fragmentProvider) {
    return new ShortVideoTypePresenter_Factory(apiProvider, fragmentProvider);
  }

  public static ShortVideoTypePresenter provideInstance(Provider<ApiService> apiProvider,
      Provider<ShortVideoTypeFragment> fragmentProvider) {
    // The argument order matches the constructor: the service first, then the view.
    return new ShortVideoTypePresenter(apiProvider.get(), fragmentProvider.get());
  }

  public static ShortVideoTypePresenter newInstance(ApiService api,
      ShortVideoTypeFragment view) {
    return new ShortVideoTypePresenter(api, view);
  }
}
