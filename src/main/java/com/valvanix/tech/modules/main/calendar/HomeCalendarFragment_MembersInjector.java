package com.valvanix.tech.modules.main.calendar;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets only the base fragment injector field; no other fields are injected here.
 */
public final class HomeCalendarFragment_MembersInjector implements g_2<HomeCalendarFragment> {
  private final Provider<j_2<Fragment>> fragmentInjector;

  public HomeCalendarFragment_MembersInjector(Provider<j_2<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static g_2<HomeCalendarFragment> create(Provider<j_2<Fragment>> fragmentInjector) {
    return new HomeCalendarFragment_MembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(HomeCalendarFragment instance) {
    // A fresh value is fetched from the provider on each injection.
    BaseFragmentInjector.injectFragmentInjector(instance, fragmentInjector.get());
  }
}
