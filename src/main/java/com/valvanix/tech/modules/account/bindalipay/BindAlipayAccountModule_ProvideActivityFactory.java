/*
 * Supplies the RealNameContract.View2 for the Alipay binding screen. It passes the
 * BindAlipayAccountActivity from its provider to BindAlipayAccountModule.provideActivity. If that
 * method returns null, Preconditions.checkNotNull throws a NullPointerException with the message
 * below, so null is never injected.
 */
package com.valvanix.tech.modules.account.bindalipay;

import com.valvanix.tech.realname.RealNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to BindAlipayAccountModule.provideActivity.
 */
public final class BindAlipayAccountModule_ProvideActivityFactory
    implements Factory<RealNameContract.View2> {
  private final Provider<BindAlipayAccountActivity> activityProvider;

  public BindAlipayAccountModule_ProvideActivityFactory(
      Provider<BindAlipayAccountActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RealNameContract.View2 get() {
    // Resolves the activity once per call and goes through provideActivity, so the null check runs
    // here as well.
    return provideActivity(activityProvider.get());
  }

  public static BindAlipayAccountModule_ProvideActivityFactory create(
      Provider<BindAlipayAccountActivity> activityProvider) {
    return new BindAlipayAccountModule_ProvideActivityFactory(activityProvider);
  }

  public static RealNameContract.View2 provideActivity(BindAlipayAccountActivity activity) {
    // Every path (get, provideFromProvider) ends here, so a null module result fails at this point
    // on each of them.
    return Preconditions.checkNotNull(BindAlipayAccountModule.provideActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealNameContract.View2 provideFromProvider(
      Provider<BindAlipayAccountActivity> activityProvider) {
    return provideActivity(activityProvider.get());
  }
}
