/*
 * Injects a showAliPayErrorDialog by passing the child-fragment injector from its provider to the
 * base dialog fragment injector, which is its only injected member. create() simply wraps the
 * provider, and each injectMembers call resolves it again, so instance reuse depends on that
 * provider's scope.
 */
package com.valvanix.tech.modules.trade.dialog;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class showAliPayErrorDialog_MembersInjector implements MembersInjector<showAliPayErrorDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public showAliPayErrorDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<showAliPayErrorDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new showAliPayErrorDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(showAliPayErrorDialog instance) {
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
  }
}
