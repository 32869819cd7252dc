/*
 * Supplies AccountContract.View2 for Dagger from the LoginActivity, through
 * LoginModule.provideSecondView. The path is get(), then provideInstance reading the activity
 * provider, then the static provideSecondView, which checks the module's result. It mirrors
 * LoginModule_ProvidePresenterFactory but yields the account view type instead of the login one.
 */
package com.valvanix.tech.modules.login;

import com.valvanix.tech.account.AccountContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideSecondViewFactory implements dagger.internal.Factory<AccountContract.View2> {
  private final Provider<LoginActivity> activityProvider;

  public LoginModule_ProvideSecondViewFactory(Provider<LoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountContract.View2 get() {
    return provideInstance(activityProvider);
  }

  public static LoginModule_ProvideSecondViewFactory create(Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvideSecondViewFactory(activityProvider);
  }

  public static AccountContract.View2 provideInstance(Provider<LoginActivity> activityProvider) {
    return provideSecondView(activityProvider.get());
  }

  /** Proxies {@link LoginModule#provideSecondView(LoginActivity)}. */
  public static AccountContract.View2 provideSecondView(LoginActivity instance) {
    // A null from the module method ends in a NullPointerException here, so injection fails at
    // once rather than later.
    return Preconditions.checkNotNull(
        LoginModule.provideSecondView(instance),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
