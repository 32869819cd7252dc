package com.valvanix.tech.modules.calendar.finance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

public final class FinanceCalendarFragmentMembersInjector implements g_2<FinanceCalendarFragment> {
  private final Provider<j_2<Fragment>> fragmentInjector;

  public FinanceCalendarFragmentMembersInjector(
      Provider<j_2<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static g_2<FinanceCalendarFragment> create(
      Provider<j_2<Fragment>> fragmentInjector) {
    return new FinanceCalendarFragmentMembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(FinanceCalendarFragment instance) {
    BaseFragmentInjector.injectFragment(instance, fragmentInjector.get());
  }
}
