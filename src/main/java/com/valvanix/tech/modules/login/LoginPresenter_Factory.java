/*
 * Dagger factory that builds LoginPresenter from providers of ApiService and LoginContract.View2.
 * get pulls a value from each provider and constructs a new presenter on every call. create wraps
 * providers for later use, while newInstance takes ready objects directly.
 */
package com.valvanix.tech.modules.login;

import com.valvanix.tech.api.ApiService;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements dagger.internal.Factory<LoginPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginContract.View2> viewProvider;

  public LoginPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LoginContract.View2> viewProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(apiServiceProvider, viewProvider);
  }

  /**
   * Arguments are passed in constructor order, service first and view second, so both providers
   * are read at construction time.
   */
  public static LoginPresenter provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<LoginContract.View2> viewProvider) {
    return new LoginPresenter(apiServiceProvider.get(), viewProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LoginContract.View2> viewProvider) {
    return new LoginPresenter_Factory(apiServiceProvider, viewProvider);
  }

  /** Proxies {@link LoginPresenter#LoginPresenter(ApiService, LoginContract.View2)}. */
  public static LoginPresenter newInstance(ApiService apiService, LoginContract.View2 view) {
    return new LoginPresenter(apiService, view);
  }
}
