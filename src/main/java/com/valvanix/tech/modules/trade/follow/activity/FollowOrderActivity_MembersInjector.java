package com.valvanix.tech.modules.trade.follow.activity;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

public final class FollowOrderActivity_MembersInjector implements g_2<FollowOrderActivity> {
  private final Provider<j_2<Fragment>> provider;

  public FollowOrderActivity_MembersInjector(Provider<j_2<Fragment>> provider) {
    this.provider = provider;
  }

  public static g_2<FollowOrderActivity> create(Provider<j_2<Fragment>> provider) {
    return new FollowOrderActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(FollowOrderActivity instance) {
    // A new value is taken from the provider on each injection. Only the base activity's injector
    // is set, since this activity declares no @Inject fields.
    BaseActivity_MembersInjector.injectActivityInjector(instance, provider.get());
  }
}
