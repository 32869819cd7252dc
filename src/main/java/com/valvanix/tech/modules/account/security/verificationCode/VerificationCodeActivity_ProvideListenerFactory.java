package com.valvanix.tech.modules.account.security.verificationCode;

import com.valvanix.tech.account.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This supplies AccountContract.View2 through VerificationCodeModule.provideVerificationListener.
 * The class and method names here differ from the module method's name, so renames must follow the
 * module call.
 */
public final class VerificationCodeActivity_ProvideListenerFactory implements Factory<AccountContract.View2> {
  private final Provider<VerificationCodeActivity> provider;

  public VerificationCodeActivity_ProvideListenerFactory(Provider<VerificationCodeActivity> provider) {
    this.provider = provider;
  }

  @Override
  public AccountContract.View2 get() {
    return provideFromProvider(provider);
  }

  public static AccountContract.View2 provideFromProvider(
      Provider<VerificationCodeActivity> provider) {
    return provideListener(provider.get());
  }

  public static VerificationCodeActivity_ProvideListenerFactory create(
      Provider<VerificationCodeActivity> provider) {
    return new VerificationCodeActivity_ProvideListenerFactory(provider);
  }

  public static AccountContract.View2 provideListener(VerificationCodeActivity activity) {
    // A null from the module method fails here with NullPointerException, not later at the
    // injection site.
    return Preconditions.checkNotNull(VerificationCodeModule.provideVerificationListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
