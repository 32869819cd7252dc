/*
 * Injects a RestingRecordDetailActivity by handing it the fragment-dispatching injector taken from
 * the provider. Only the base activity's injector is set here; the activity gets no fields of its
 * own from this class.
 */
package com.valvanix.tech.modules.trade.resting.record;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RestingRecordDetailActivity_MembersInjector implements MembersInjector<RestingRecordDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public RestingRecordDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<RestingRecordDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new RestingRecordDetailActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(RestingRecordDetailActivity instance) {
    // The provider is asked again on each injectMembers call, so each injection gets whatever
    // instance the provider supplies at that moment.
    BaseActivity_MembersInjector.injectActivityInjector(instance, injectorProvider.get());
  }
}
