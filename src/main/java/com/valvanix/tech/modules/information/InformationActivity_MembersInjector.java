/*
 * Injects an InformationActivity by resolving the dispatching fragment injector and passing it to
 * BaseActivity_MembersInjector. This class sets none of the activity's own fields.
 */
package com.valvanix.tech.modules.information;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public InformationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<InformationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new InformationActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // The provider is read once per call, so each activity receives the injector current at its
    // own injection.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
