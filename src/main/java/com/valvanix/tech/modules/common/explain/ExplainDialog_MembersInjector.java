/*
 * Injector for ExplainDialog. create wraps a provider of the fragment DispatchingAndroidInjector,
 * and injectMembers asks that provider for an injector and hands it to the BaseActivity injection
 * routine. No field declared in ExplainDialog itself is set here.
 */
package com.valvanix.tech.modules.common.explain;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExplainDialog_MembersInjector implements MembersInjector<ExplainDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ExplainDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ExplainDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ExplainDialog_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ExplainDialog instance) {
    // The provider is queried on each injection, not once at construction.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
