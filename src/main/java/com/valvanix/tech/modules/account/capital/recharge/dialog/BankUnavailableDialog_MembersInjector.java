/*
 * Implements Dagger's MembersInjector for BankUnavailableDialog. It keeps a Provider of the
 * child-fragment DispatchingAndroidInjector. In injectMembers it fetches a value from that
 * provider on every call and passes it with the dialog to
 * BaseDialogFragment_MembersInjector.injectActivityInjector, which is the only injection it
 * performs. create is a static factory that does the same as the constructor.
 */
package com.valvanix.tech.modules.account.capital.recharge.dialog;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BankUnavailableDialog_MembersInjector implements MembersInjector<BankUnavailableDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  public BankUnavailableDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static MembersInjector<BankUnavailableDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    return new BankUnavailableDialog_MembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(BankUnavailableDialog instance) {
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
  }
}
