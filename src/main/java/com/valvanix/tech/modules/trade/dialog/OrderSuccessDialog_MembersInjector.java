/*
 * Injects an OrderSuccessDialog by passing the child-fragment injector from its provider to the
 * base activity injector; that is its only injected member. The provider is resolved again on
 * every injectMembers call.
 */
package com.valvanix.tech.modules.trade.dialog;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderSuccessDialog_MembersInjector implements MembersInjector<OrderSuccessDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public OrderSuccessDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<OrderSuccessDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new OrderSuccessDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderSuccessDialog instance) {
    // Compiles only while OrderSuccessDialog is accepted by the base activity injector's method,
    // so the dialog must keep that base type.
    BaseActivity_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
  }
}
