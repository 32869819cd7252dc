/*
 * Dagger members injector for BrowserActivity: create wraps a provider of the fragment dispatching
 * injector. On each call, injectMembers asks that provider for the injector and passes it to the
 * base activity's injector method, which stores it on the activity.
 */
package com.valvanix.tech.modules.browser;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  public BrowserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    // The provider is stored unresolved, and get is only called when injectMembers runs, so
    // building this injector needs no injector instance yet.
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    return new BrowserActivity_MembersInjector(dispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, dispatchingInjectorProvider.get());
  }
}
