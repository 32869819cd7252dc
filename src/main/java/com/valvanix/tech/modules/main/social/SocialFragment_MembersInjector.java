/*
 * Injects a SocialFragment by passing the fragment injector from its provider to the base
 * fragment's injector; it declares no field of its own. The provider is resolved on each
 * injectMembers call, not when the injector is created.
 */
package com.valvanix.tech.modules.main.social;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SocialFragment_MembersInjector
    implements MembersInjector<SocialFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SocialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SocialFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SocialFragment_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SocialFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
