/*
 * Injects a ChartIndexesIntroActivity with a fragment injector, its only injected dependency. The
 * provider stored at construction is asked once per injectMembers call, and the value is handed to
 * the shared base activity helper, which sets the field on the activity's base class.
 */
package com.valvanix.tech.modules.quotation.indexes.intro;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChartIndexesIntroActivity_MembersInjector implements MembersInjector<ChartIndexesIntroActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ChartIndexesIntroActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ChartIndexesIntroActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ChartIndexesIntroActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ChartIndexesIntroActivity instance) {
    // No other fields are set, so adding an injected field to the activity also needs a provider
    // and a setter call here.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
