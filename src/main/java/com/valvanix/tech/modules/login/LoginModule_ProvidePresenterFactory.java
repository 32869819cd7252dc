/*
 * Supplies LoginContract.View2 for Dagger by passing the LoginActivity to
 * LoginModule.providePresenter. get() goes through provideInstance, which reads the activity
 * provider and calls the static proxy providePresenter, where the module's result is checked.
 */
package com.valvanix.tech.modules.login;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements dagger.internal.Factory<LoginContract.View2> {
  private final Provider<LoginActivity> activityProvider;

  public LoginModule_ProvidePresenterFactory(Provider<LoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginContract.View2 get() {
    return provideInstance(activityProvider);
  }

  public static LoginModule_ProvidePresenterFactory create(Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvidePresenterFactory(activityProvider);
  }

  public static LoginContract.View2 provideInstance(Provider<LoginActivity> activityProvider) {
    return providePresenter(activityProvider.get());
  }

  /** Proxies {@link LoginModule#providePresenter(LoginActivity)}. */
  public static LoginContract.View2 providePresenter(LoginActivity instance) {
    // Because the binding is not declared nullable, a null from LoginModule.providePresenter
    // throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        LoginModule.providePresenter(instance),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
