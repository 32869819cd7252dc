/*
 * Implements Dagger's MembersInjector for RechargePayeeDialog. It holds a Provider of the
 * child-fragment DispatchingAndroidInjector. Each injectMembers call takes a fresh value from that
 * provider and hands it, along with the dialog, to
 * BaseDialogFragment_MembersInjector.injectActivityInjector, which is the single injection done
 * here. The static create method simply wraps the constructor.
 */
package com.valvanix.tech.modules.account.capital.recharge.dialog;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RechargePayeeDialog_MembersInjector
    implements MembersInjector<RechargePayeeDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  public RechargePayeeDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static MembersInjector<RechargePayeeDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    return new RechargePayeeDialog_MembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(RechargePayeeDialog instance) {
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
  }
}
