/*
 * Supplies the check code dialog as an AccountContract.View2: get() reads the dialog from its
 * provider on every call and passes it to WithdrawCheckCodeDialogModule.provideCheckCodeView.
 * Nothing is cached between calls.
 */
package com.valvanix.tech.modules.account.capital.withdraw.dialog;

import com.valvanix.tech.account.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawCheckCodeDialogModule_ProvideCheckCodeViewFactory implements Factory<AccountContract.View2> {
  private final Provider<WithdrawCheckCodeDialog> provider;

  public WithdrawCheckCodeDialogModule_ProvideCheckCodeViewFactory(
      Provider<WithdrawCheckCodeDialog> provider) {
    this.provider = provider;
  }

  @Override
  public AccountContract.View2 get() {
    return provideCheckCodeView(provider);
  }

  public static WithdrawCheckCodeDialogModule_ProvideCheckCodeViewFactory create(
      Provider<WithdrawCheckCodeDialog> provider) {
    return new WithdrawCheckCodeDialogModule_ProvideCheckCodeViewFactory(provider);
  }

  /**
   * Lets a caller that holds only a provider get the view without creating a factory.
   */
  public static AccountContract.View2 provideCheckCodeView(
      Provider<WithdrawCheckCodeDialog> provider) {
    return provideCheckCodeView(provider.get());
  }

  public static AccountContract.View2 provideCheckCodeView(
      WithdrawCheckCodeDialog obj) {
    // A null result from the module method throws NullPointerException with this message here,
    // rather than being injected.
    return Preconditions.checkNotNull(WithdrawCheckCodeDialogModule.provideCheckCodeView(obj), "Cannot return null from a non-@Nullable @Provides method");
  }
}
