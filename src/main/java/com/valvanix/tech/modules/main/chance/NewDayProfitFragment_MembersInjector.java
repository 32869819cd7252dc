/*
 * Fills a NewDayProfitFragment's injected fields: first the fragment injector held by its base
 * class, then its presenter. Unlike the DayProfitFragment injector, this presenter is a
 * DayProfitPresenter rather than DayProfitPresenter2. Both providers are only stored by create and
 * are read on each injectMembers call.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewDayProfitFragment_MembersInjector implements MembersInjector<NewDayProfitFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<DayProfitPresenter> presenterProvider;

  public NewDayProfitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<DayProfitPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDayProfitFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<DayProfitPresenter> presenterProvider) {
    return new NewDayProfitFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewDayProfitFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class field is set, and takes a new value from presenterProvider every
    // time it is called.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so NewDayProfitFragment.presenter must stay visible within this
   * package.
   */
  public static void injectPresenter(NewDayProfitFragment instance,
      DayProfitPresenter presenter) {
    instance.presenter = presenter;
  }
}
