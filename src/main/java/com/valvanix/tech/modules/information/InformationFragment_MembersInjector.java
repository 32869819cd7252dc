/*
 * Injects an InformationFragment by resolving the dispatching fragment injector and passing it to
 * BaseFragment_MembersInjector. This class sets none of the fragment's own fields.
 */
package com.valvanix.tech.modules.information;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public InformationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<InformationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new InformationFragment_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // The provider is read once per call, so each fragment receives the injector current at its
    // own injection.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
