/*
 * Injects a WithdrawRetainDialog. That dialog has no injected fields of its own, so only the base
 * class's fragment injector is set. A new value is taken from the Provider on each injectMembers
 * call.
 */
package com.valvanix.tech.modules.account.capital.withdraw.dialog;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WithdrawRetainDialog_MembersInjector implements MembersInjector<WithdrawRetainDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public WithdrawRetainDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<WithdrawRetainDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new WithdrawRetainDialog_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WithdrawRetainDialog instance) {
    // Uses the base class's injector helper to set the field that class declares.
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
