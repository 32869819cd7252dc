package com.valvanix.tech.modules.quotation.indexes.setting;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the settings screen. It only supplies the fragment injector that
 * BaseActivity needs.
 */
public final class ChartIndexesSettingInjector implements MembersInjector<ChartIndexesSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ChartIndexesSettingInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ChartIndexesSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ChartIndexesSettingInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ChartIndexesSettingActivity instance) {
    // The provider is read on each injection rather than cached here.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
