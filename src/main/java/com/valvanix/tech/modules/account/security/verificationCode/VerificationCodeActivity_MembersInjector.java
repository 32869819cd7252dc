/*
 * Fills the activity's @Inject fields from providers. injectMembers first has
 * BaseActivity_MembersInjector set the inherited fragment injector, then assigns presenter, sender
 * and loginPresenter in that order. It calls get() on each provider at every injection, so scoping
 * depends on how those providers were built. The static inject methods write the activity's
 * package-private fields directly, so this class must stay in the activity's package.
 */
package com.valvanix.tech.modules.account.security.verificationCode;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.account.AccountPresenter;
import com.valvanix.tech.modules.login.LoginPresenter;
import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VerificationCodeActivity_MembersInjector implements MembersInjector<VerificationCodeActivity> {
  /**
   * Supplies the fragment injector that BaseActivity holds, not a field declared in the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<VerificationCodePresenter> presenterProvider;

  private final Provider<AccountPresenter> senderProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public VerificationCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VerificationCodePresenter> presenterProvider,
      Provider<AccountPresenter> senderProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.senderProvider = senderProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * Same as calling the constructor, offered as a static entry point.
   */
  public static MembersInjector<VerificationCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VerificationCodePresenter> presenterProvider,
      Provider<AccountPresenter> senderProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new VerificationCodeActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, senderProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    // The base class's field is set before the subclass fields.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSender(instance, senderProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectPresenter(VerificationCodeActivity instance,
      VerificationCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSender(VerificationCodeActivity instance, AccountPresenter sender) {
    instance.sender = sender;
  }

  public static void injectLoginPresenter(VerificationCodeActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
