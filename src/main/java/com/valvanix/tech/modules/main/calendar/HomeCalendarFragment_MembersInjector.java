/*
 * Injects the single field a HomeCalendarFragment receives: the fragment injector, taken from the
 * provider and set through the base fragment's static helper. The provider is asked for a value on
 * each injectMembers call. create is a static shorthand for the constructor.
 */
package com.valvanix.tech.modules.main.calendar;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCalendarFragment_MembersInjector implements MembersInjector<HomeCalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public HomeCalendarFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<HomeCalendarFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    return new HomeCalendarFragment_MembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(HomeCalendarFragment instance) {
    // Only the base fragment's field is set, because this fragment declares no injectable fields
    // of its own.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
  }
}
