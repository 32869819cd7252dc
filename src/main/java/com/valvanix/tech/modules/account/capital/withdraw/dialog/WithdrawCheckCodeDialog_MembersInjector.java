/*
 * Fills a WithdrawCheckCodeDialog's injected fields. Each injectMembers call takes fresh values
 * from the two Providers. It sets the base class's fragment injector first, then the
 * AccountPresenter.
 */
package com.valvanix.tech.modules.account.capital.withdraw.dialog;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.account.AccountPresenter;
import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WithdrawCheckCodeDialog_MembersInjector implements MembersInjector<WithdrawCheckCodeDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AccountPresenter> presenterProvider;

  public WithdrawCheckCodeDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AccountPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawCheckCodeDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AccountPresenter> presenterProvider) {
    return new WithdrawCheckCodeDialog_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawCheckCodeDialog instance) {
    // The base class's field is set through the base class's own injector helper, not assigned
    // here.
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the dialog's package-visible presenter field directly, which is why that field cannot
   * be private.
   */
  public static void injectPresenter(WithdrawCheckCodeDialog instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
