/*
 * Performs member injection for RestingOrderDetailActivity as a Dagger MembersInjector. The
 * activity declares no injected fields of its own, so injectMembers only passes the fragment
 * injector to the injection inherited from BaseActivity. It fetches that injector from the
 * provider on each call.
 */
package com.valvanix.tech.modules.trade.resting.list;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RestingOrderDetailActivity_MembersInjector implements MembersInjector<RestingOrderDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public RestingOrderDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<RestingOrderDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new RestingOrderDetailActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RestingOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
