/*
 * Turns a VerificationCodeActivity into the AccountContract.View2 returned by the module method.
 * get() reads the activity from the provider on every call and keeps no instance, so each call
 * goes through the module method again.
 */
package com.valvanix.tech.modules.account.security.verificationCode;

import com.valvanix.tech.account.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This supplies AccountContract.View2 through VerificationCodeModule.provideVerificationListener.
 */
public final class VerificationCodeModule_ProvideVerificationListenerFactory implements Factory<AccountContract.View2> {
  /**
   * The only dependency; it is read once per get() call.
   */
  private final Provider<VerificationCodeActivity> provider;

  public VerificationCodeModule_ProvideVerificationListenerFactory(Provider<VerificationCodeActivity> provider) {
    this.provider = provider;
  }

  @Override
  public AccountContract.View2 get() {
    return provideFromProvider(provider);
  }

  /**
   * Static, so a caller holding only a provider can get the listener without building a factory.
   */
  public static AccountContract.View2 provideFromProvider(
      Provider<VerificationCodeActivity> provider) {
    return provideVerificationListener(provider.get());
  }

  /**
   * Wraps the provider without reading it; the activity is read only when get() is called.
   */
  public static VerificationCodeModule_ProvideVerificationListenerFactory create(
      Provider<VerificationCodeActivity> provider) {
    return new VerificationCodeModule_ProvideVerificationListenerFactory(provider);
  }

  public static AccountContract.View2 provideVerificationListener(VerificationCodeActivity activity) {
    // A null from the module method fails here with NullPointerException, not later at the
    // injection site.
    return Preconditions.checkNotNull(VerificationCodeModule.provideVerificationListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
