/*
 * Dagger members injector for FollowOrderRiskTipsDialog. It holds a provider of the child-fragment
 * dispatching injector, and on each injectMembers call it fetches one and hands it to the base
 * dialog fragment's injector method. The dialog has no injected fields of its own, so that is the
 * only step.
 */
package com.valvanix.tech.follow;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FollowOrderRiskTipsDialog_MembersInjector implements dagger.MembersInjector<FollowOrderRiskTipsDialog> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FollowOrderRiskTipsDialog_MembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static dagger.MembersInjector<FollowOrderRiskTipsDialog> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FollowOrderRiskTipsDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FollowOrderRiskTipsDialog instance) {
    // get() is called on every injection, so each dialog receives whatever the provider supplies
    // at that moment.
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
  }
}
