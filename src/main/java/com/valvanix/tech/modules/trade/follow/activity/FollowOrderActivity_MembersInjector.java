/*
 * Injects FollowOrderActivity's dependencies for Dagger. It holds a provider of the
 * fragment-dispatching injector, and on each injectMembers call it asks the provider for a value
 * and passes it to the base activity's injector helper, so only the field declared by the base
 * class is filled.
 */
package com.valvanix.tech.modules.trade.follow.activity;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowOrderActivity_MembersInjector implements MembersInjector<FollowOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> provider;

  public FollowOrderActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
    this.provider = provider;
  }

  public static MembersInjector<FollowOrderActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
    return new FollowOrderActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(FollowOrderActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, provider.get());
  }
}
