/*
 * Injects a CapitalRecordActivity by taking a fragment DispatchingAndroidInjector from its
 * provider and passing it to the base activity's injector method; nothing else on the activity is
 * set here.
 */
package com.valvanix.tech.modules.account.capital.record;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CapitalRecordActivity_MembersInjector implements MembersInjector<CapitalRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  public CapitalRecordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    this.childInjectorProvider = childInjectorProvider;
  }

  public static MembersInjector<CapitalRecordActivity> create(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    return new CapitalRecordActivity_MembersInjector(childInjectorProvider);
  }

  @Override
  public void injectMembers(CapitalRecordActivity instance) {
    // The provider is read on every call, so each activity gets whatever instance the provider
    // returns at that moment.
    com.landavo.base.app.BaseActivity_MembersInjector.injectActivityInjector(instance, childInjectorProvider.get());
  }
}
