/*
 * Dagger members injector for AiCustomerActivity. injectMembers asks its provider for the
 * dispatching fragment injector and hands it to BaseActivity_MembersInjector, which fills the base
 * class field; the activity declares no injected fields of its own.
 */
package com.valvanix.tech.modules.service;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AiCustomerActivity_MembersInjector implements MembersInjector<AiCustomerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AiCustomerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AiCustomerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AiCustomerActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AiCustomerActivity instance) {
    // The provider is read at injection time, not when the injector is built, so each activity
    // instance is filled when it is injected.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
