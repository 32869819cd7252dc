/*
 * Dagger factory that reads the view from an AccountModule and fails fast when the module yields
 * null.
 */
package com.valvanix.tech.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideViewFactory implements Factory<AccountContract.View2> {
  private final AccountModule module;

  public AccountModule_ProvideViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountContract.View2 get() {
    return proxyProvideView(module);
  }

  public static AccountModule_ProvideViewFactory create(AccountModule module) {
    return new AccountModule_ProvideViewFactory(module);
  }

  /**
   * This static entry point and provideView let a component get the view straight from the module
   * without building a factory instance.
   */
  public static AccountContract.View2 proxyProvideView(AccountModule instance) {
    return provideView(instance);
  }

  public static AccountContract.View2 provideView(AccountModule instance) {
    // A module built with a null view throws a NullPointerException here with this message, so
    // null never reaches a presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
