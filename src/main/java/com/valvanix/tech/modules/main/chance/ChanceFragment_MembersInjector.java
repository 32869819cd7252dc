/*
 * Fills a ChanceFragment's injected members from two providers. The fragment-level
 * DispatchingAndroidInjector goes through BaseFragment_MembersInjector, and then a ChancePresenter
 * is written into the fragment's presenter field.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChanceFragment_MembersInjector implements MembersInjector<ChanceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ChancePresenter> presenterProvider;

  public ChanceFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ChancePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChanceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ChancePresenter> presenterProvider) {
    return new ChanceFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  /**
   * Base-class injection runs before the presenter is set. Each get() asks its provider again, so
   * the binding's scope decides whether the presenter is shared.
   */
  @Override
  public void injectMembers(ChanceFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why ChanceFragment.presenter cannot be private.
   */
  public static void injectPresenter(ChanceFragment instance, ChancePresenter presenter) {
    instance.presenter = presenter;
  }
}
