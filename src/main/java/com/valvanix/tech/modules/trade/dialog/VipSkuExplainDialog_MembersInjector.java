/*
 * Injects a VipSkuExplainDialog by handing the child-fragment injector from its provider to the
 * base dialog fragment injector, which is its only injected member. The provider is resolved again
 * on every injectMembers call, and create() simply wraps it in a new injector.
 */
package com.valvanix.tech.modules.trade.dialog;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VipSkuExplainDialog_MembersInjector implements MembersInjector<VipSkuExplainDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public VipSkuExplainDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<VipSkuExplainDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new VipSkuExplainDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(VipSkuExplainDialog instance) {
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
  }
}
