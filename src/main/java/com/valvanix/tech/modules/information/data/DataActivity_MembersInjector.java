/*
 * Keeps the provider for the Fragment dispatching injector and, on each injectMembers call, passes
 * its current value to BaseActivity_MembersInjector; DataActivity gets nothing else.
 */
package com.valvanix.tech.modules.information.data;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the base activity injector on a DataActivity.
 */
public final class DataActivity_MembersInjector implements dagger.MembersInjector<DataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DataActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static dagger.MembersInjector<DataActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new DataActivity_MembersInjector(fragmentInjectorProvider);
  }

  /**
   * Any exception from the provider's get() propagates out of this method and leaves the activity
   * uninjected.
   */
  @Override
  public void injectMembers(DataActivity instance) {
    // The provider is queried on each call, not cached by this injector.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
