/*
 * Injects a ChartIndexesSettingActivity with a fragment injector, its only injected dependency.
 * The provider stored at construction is asked once per injectMembers call, and the value goes to
 * the shared base activity helper, which sets the field on the activity's base class.
 */
package com.valvanix.tech.modules.quotation.indexes.setting;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChartIndexesSettingActivity_MembersInjector implements MembersInjector<ChartIndexesSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ChartIndexesSettingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ChartIndexesSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ChartIndexesSettingActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ChartIndexesSettingActivity instance) {
    // No other fields are set, so adding an injected field to the activity also needs a provider
    // and a setter call here.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
