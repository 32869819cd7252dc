/*
 * Supplies MasterListFragment's injected members. It keeps a provider of the fragment-level
 * DispatchingAndroidInjector, and injectMembers fetches one from that provider and hands it to the
 * BaseFragment injection step, so the fragment receives what its base class declares.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MasterListFragment_MembersInjector implements MembersInjector<MasterListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public MasterListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<MasterListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    return new MasterListFragment_MembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(MasterListFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
  }
}
