/*
 * Injects a CapitalRecordDetailActivity with Dagger by delegating to the base activity's injector.
 * injectMembers gets a fragment DispatchingAndroidInjector from the provider and passes it to
 * BaseActivity_MembersInjector.injectActivityInjector.
 */
package com.valvanix.tech.modules.account.capital.record.detail;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CapitalRecordDetailActivity_MembersInjector implements MembersInjector<CapitalRecordDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public CapitalRecordDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<CapitalRecordDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    return new CapitalRecordDetailActivity_MembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(CapitalRecordDetailActivity instance) {
    // The provider is asked on every call, so each injection receives whatever the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
  }
}
