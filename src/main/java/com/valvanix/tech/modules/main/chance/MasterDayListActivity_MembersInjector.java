/*
 * Sets the fragment injector field that MasterDayListActivity inherits from its activity base
 * class. The provider is stored at construction and read on each injectMembers call. No other
 * fields are filled.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MasterDayListActivity_MembersInjector implements MembersInjector<MasterDayListActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public MasterDayListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MasterDayListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new MasterDayListActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MasterDayListActivity instance) {
    // This is the only step, because the activity declares no injected fields of its own.
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
  }
}
