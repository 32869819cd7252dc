/*
 * Dagger member injector for FinanceEventFragment. It passes the fragment injector from its first
 * provider to the base fragment's injector, then stores a presenter from the second provider in
 * the fragment's presenter field.
 */
package com.valvanix.tech.modules.calendar.finance.events;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FinanceEventFragment_MembersInjector implements MembersInjector<FinanceEventFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<FinanceEventPresenter> presenterProvider;

  public FinanceEventFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FinanceEventPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinanceEventFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FinanceEventPresenter> presenterProvider) {
    return new FinanceEventFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FinanceEventFragment instance) {
    // The base fragment's injector is filled before the presenter; each call takes fresh values
    // from both providers.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers that already hold a presenter; it sets only the presenter field.
   */
  public static void injectPresenter(
      FinanceEventFragment instance, FinanceEventPresenter presenter) {
    instance.presenter = presenter;
  }
}
