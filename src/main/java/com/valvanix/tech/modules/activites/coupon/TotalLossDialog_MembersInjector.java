/*
 * Fills the injectable fields of a TotalLossDialog for Dagger. injectMembers first hands the
 * fragment injector to the base activity's injector, then stores a PopTypeManager in the dialog's
 * popTypeManager field. Both values are taken from their providers on each injectMembers call, so
 * scoping is decided by whoever supplies the providers.
 */
package com.valvanix.tech.modules.activites.coupon;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TotalLossDialog_MembersInjector implements MembersInjector<TotalLossDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<PopTypeManager> presenterProvider;

  public TotalLossDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<PopTypeManager> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TotalLossDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<PopTypeManager> presenterProvider) {
    return new TotalLossDialog_MembersInjector(fragmentInjector, presenterProvider);
  }

  /**
   * Static so a component can set the field directly; it writes the package-visible field without
   * checks.
   */
  public static void injectPopTypeManager(TotalLossDialog instance, PopTypeManager presenter) {
    instance.popTypeManager = presenter;
  }

  @Override
  public void injectMembers(TotalLossDialog instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    injectPopTypeManager(instance, presenterProvider.get());
  }
}
