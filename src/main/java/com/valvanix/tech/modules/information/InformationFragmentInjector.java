package com.valvanix.tech.modules.information;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets the base fragment injector on an InformationFragment.
 */
public final class InformationFragmentInjector implements g_2<InformationFragment> {
  private final Provider<j_2<Fragment>> fragmentInjectorProvider;

  public InformationFragmentInjector(Provider<j_2<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static g_2<InformationFragment> create(
      Provider<j_2<Fragment>> fragmentInjectorProvider) {
    return new InformationFragmentInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // The provider is queried on every injection, so each instance gets whatever it yields at that
    // time.
    BaseFragmentInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
