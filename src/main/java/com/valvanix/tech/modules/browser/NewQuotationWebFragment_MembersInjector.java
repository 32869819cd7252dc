/*
 * Dagger members injector for NewQuotationWebFragment: create wraps a provider of the fragment
 * dispatching injector. On each call, injectMembers asks that provider for the injector and passes
 * it to the base fragment's injector method, which stores it on the fragment.
 */
package com.valvanix.tech.modules.browser;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewQuotationWebFragment_MembersInjector
    implements MembersInjector<NewQuotationWebFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  public NewQuotationWebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    // Kept as a provider rather than a value, so the dispatching injector is obtained only when
    // injectMembers runs.
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  public static MembersInjector<NewQuotationWebFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    return new NewQuotationWebFragment_MembersInjector(dispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(NewQuotationWebFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, dispatchingInjectorProvider.get());
  }
}
