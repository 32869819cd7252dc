/*
 * Injects NewMasterDayListActivity with the fragment DispatchingAndroidInjector through
 * BaseActivity_MembersInjector. The activity declares no injected fields of its own.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewMasterDayListActivity_MembersInjector implements MembersInjector<NewMasterDayListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public NewMasterDayListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<NewMasterDayListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new NewMasterDayListActivity_MembersInjector(fragmentInjectorProvider);
  }

  /**
   * Constructing this injector triggers no lookup. The provider is only read when injectMembers
   * runs.
   */
  @Override
  public void injectMembers(NewMasterDayListActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
