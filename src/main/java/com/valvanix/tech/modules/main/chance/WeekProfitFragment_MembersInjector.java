/*
 * Fills a WeekProfitFragment's injected members. The fragment DispatchingAndroidInjector goes
 * through BaseFragment_MembersInjector, and then a WeekProfitPresenter is written into the
 * fragment's presenter field.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeekProfitFragment_MembersInjector implements MembersInjector<WeekProfitFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<WeekProfitPresenter> presenterProvider;

  public WeekProfitFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WeekProfitPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeekProfitFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WeekProfitPresenter> presenterProvider) {
    return new WeekProfitFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  /**
   * The base injector is applied first and the presenter second. Each call fetches from the
   * providers again.
   */
  @Override
  public void injectMembers(WeekProfitFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so WeekProfitFragment.presenter must stay non-private. It is set
   * after base injection, not in the constructor.
   */
  public static void injectPresenter(WeekProfitFragment instance, WeekProfitPresenter presenter) {
    instance.presenter = presenter;
  }
}
