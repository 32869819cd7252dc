/*
 * Fills a FinanceCalendarFragment by passing the Fragment dispatching injector from the stored
 * provider to BaseFragment_MembersInjector; it sets none of the fragment's own fields.
 */
package com.valvanix.tech.modules.calendar.finance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceCalendarFragment_MembersInjector implements MembersInjector<FinanceCalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public FinanceCalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<FinanceCalendarFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    return new FinanceCalendarFragment_MembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(FinanceCalendarFragment instance) {
    // The provider is read on every call, so each fragment gets whatever it yields at that moment.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
  }
}
