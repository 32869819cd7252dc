/*
 * Injects DateSelectActivity with only the fragment DispatchingAndroidInjector, handing it to
 * BaseActivity_MembersInjector. The activity has no injected fields of its own.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DateSelectActivity_MembersInjector implements MembersInjector<DateSelectActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DateSelectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<DateSelectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new DateSelectActivity_MembersInjector(fragmentInjectorProvider);
  }

  /**
   * The provider is read on every injectMembers call, not at construction, so each injection
   * receives whatever instance the provider returns at that moment.
   */
  @Override
  public void injectMembers(DateSelectActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
