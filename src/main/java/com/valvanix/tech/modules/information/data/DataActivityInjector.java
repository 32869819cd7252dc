package com.valvanix.tech.modules.information.data;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.j_2;

import javax.inject.Provider;

/**
 * Sets the base activity injector on a DataActivity.
 */
public final class DataActivityInjector implements g.g_2<DataActivity> {
  private final Provider<j_2<Fragment>> fragmentInjectorProvider;

  public DataActivityInjector(Provider<j_2<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static g.g_2<DataActivity> create(Provider<j_2<Fragment>> fragmentInjectorProvider) {
    return new DataActivityInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DataActivity instance) {
    // The provider is queried on each call, not cached by this injector.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
