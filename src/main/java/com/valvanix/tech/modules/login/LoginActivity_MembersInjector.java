/*
 * Fills a LoginActivity from three providers: the Fragment dispatching injector goes to
 * BaseActivity_MembersInjector, a LoginPresenter goes into the presenter field and an
 * AccountPresenter goes into the verificationCodeSender field. injectMembers runs those steps in
 * that order, and the two static inject methods can also be called alone with values already in
 * hand.
 */
package com.valvanix.tech.modules.login;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.account.AccountPresenter;
import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity's injected fields from providers. Each injectMembers call takes a fresh
 * get() from every provider.
 */
public final class LoginActivity_MembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  /**
   * Supplies the AccountPresenter that injectVerificationCodeSender stores; it is the third
   * argument to the constructor and create(), so callers must keep that argument order.
   */
  private final Provider<com.valvanix.tech.account.AccountPresenter> helperProvider;

  public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<com.valvanix.tech.account.AccountPresenter> helperProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  public static dagger.MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LoginPresenter> presenterProvider, 
      Provider<com.valvanix.tech.account.AccountPresenter> helperProvider) {
    return new LoginActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base activity's injection runs first, then the fields that LoginActivity declares
    // itself.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    // The presenter is set before verificationCodeSender; if presenterProvider.get() throws, the
    // sender field is left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectVerificationCodeSender(instance, helperProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible from this package; a second call
   * replaces the earlier value.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The helper provider's AccountPresenter ends up in the verificationCodeSender field.
   */
  public static void injectVerificationCodeSender(LoginActivity instance, AccountPresenter verificationCodeSender) {
    instance.verificationCodeSender = verificationCodeSender;
  }
}
