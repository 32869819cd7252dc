/*
 * Supplies the LoginContract.View2 for the verification code screen. It hands the
 * VerificationCodeActivity from its provider to VerificationCodeModule.provideView. A null result
 * is rejected with a NullPointerException.
 */
package com.valvanix.tech.modules.account.security.verificationCode;

import com.valvanix.tech.modules.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCodeModule_ProvideViewFactory implements Factory<LoginContract.View2> {
  private final Provider<VerificationCodeActivity> provider;

  public VerificationCodeModule_ProvideViewFactory(Provider<VerificationCodeActivity> provider) {
    this.provider = provider;
  }

  @Override
  public LoginContract.View2 get() {
    // Delegates to provideFromProvider, so both entry points resolve the activity once and run the
    // same null check.
    return provideFromProvider(provider);
  }

  public static LoginContract.View2 provideFromProvider(
      Provider<VerificationCodeActivity> provider) {
    return provideView(provider.get());
  }

  public static VerificationCodeModule_ProvideViewFactory create(
      Provider<VerificationCodeActivity> provider) {
    return new VerificationCodeModule_ProvideViewFactory(provider);
  }

  public static LoginContract.View2 provideView(VerificationCodeActivity activity) {
    // The message states the rule: a provider method not marked @Nullable may not return null.
    return Preconditions.checkNotNull(VerificationCodeModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
