package com.valvanix.tech.modules.information;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets the base activity injector on an InformationActivity.
 */
public final class InformationActivityInjector implements g_2<InformationActivity> {
  private final Provider<j_2<Fragment>> fragmentInjectorProvider;

  public InformationActivityInjector(Provider<j_2<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static g_2<InformationActivity> create(
      Provider<j_2<Fragment>> fragmentInjectorProvider) {
    return new InformationActivityInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // The provider is queried on every injection, not once when the injector is built.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
