/*
 * Injects FollowOrderFragment's dependencies for Dagger. It holds a provider of the
 * fragment-dispatching injector, and on each injectMembers call it asks the provider for a value
 * and passes it to the base fragment's injector helper, so only the field declared by the base
 * class is filled.
 */
package com.valvanix.tech.modules.trade.follow.activity;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowOrderFragment_MembersInjector implements MembersInjector<FollowOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> provider;

  public FollowOrderFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
    this.provider = provider;
  }

  public static MembersInjector<FollowOrderFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
    return new FollowOrderFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(FollowOrderFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, provider.get());
  }
}
