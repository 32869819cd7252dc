/*
 * Fills a DayProfitFragment's injected fields in two steps: first the fragment injector held by
 * its base class, then its DayProfitPresenter2. create and the constructor only store the two
 * providers. Nothing is resolved until injectMembers runs, and each call asks both providers for a
 * fresh value.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DayProfitFragment_MembersInjector implements MembersInjector<DayProfitFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<DayProfitPresenter2> presenterProvider;

  public DayProfitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<DayProfitPresenter2> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DayProfitFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<DayProfitPresenter2> presenterProvider) {
    return new DayProfitFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DayProfitFragment instance) {
    // The base-class field is set first, then the presenter; the two steps do not depend on each
    // other's result.
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so DayProfitFragment.presenter must stay visible within this
   * package.
   */
  public static void injectPresenter(DayProfitFragment instance,
      DayProfitPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
