/*
 * Dagger members injector for ServiceActivity. injectMembers asks its provider for the dispatching
 * fragment injector and passes it to BaseActivity_MembersInjector, which fills the base activity's
 * field; ServiceActivity has no injected fields of its own.
 */
package com.valvanix.tech.modules.service;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceActivity_MembersInjector implements MembersInjector<ServiceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ServiceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ServiceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ServiceActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ServiceActivity instance) {
    // The provider is read at injection time, once for each activity instance that is injected.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
