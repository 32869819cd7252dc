package com.valvanix.tech.modules.trade.follow.master.list;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.MembersInjector;
import dagger.android.j_2;

import javax.inject.Provider;

/**
 * Hands the base fragment its fragment injector.
 */
public final class MasterListFragment_MembersInjector implements MembersInjector<MasterListFragment> {
  private final Provider<j_2<Fragment>> fragmentInjector;

  public MasterListFragment_MembersInjector(Provider<j_2<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<MasterListFragment> create(Provider<j_2<Fragment>> fragmentInjector) {
    return new MasterListFragment_MembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(MasterListFragment instance) {
    // The provider is read on every call, so no injector is cached here.
    BaseFragmentInjector.injectFragmentInjector(instance, fragmentInjector.get());
  }
}
