package com.valvanix.tech.modules.trade.follow.activity;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

public final class FollowOrderFragment_MembersInjector implements g_2<FollowOrderFragment> {
  private final Provider<j_2<Fragment>> provider;

  public FollowOrderFragment_MembersInjector(Provider<j_2<Fragment>> provider) {
    this.provider = provider;
  }

  public static g_2<FollowOrderFragment> create(Provider<j_2<Fragment>> provider) {
    return new FollowOrderFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(FollowOrderFragment instance) {
    // Only the base fragment's injector is set, as FollowOrderFragment has no @Inject fields. Each
    // call asks the provider again.
    BaseFragmentInjector.injectFragmentInjector(instance, provider.get());
  }
}
