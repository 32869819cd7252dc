/*
 * Injects a QuotationDetailLandActivity with its only dependency, a fragment injector that the
 * activity's base class stores through BaseActivity_MembersInjector.injectActivityInjector. The
 * provider is kept from construction and asked on every injectMembers call.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuotationDetailLandActivity_MembersInjector implements dagger.MembersInjector<QuotationDetailLandActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public QuotationDetailLandActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static dagger.MembersInjector<QuotationDetailLandActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new QuotationDetailLandActivity_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QuotationDetailLandActivity instance) {
    // A second injection of the same activity fetches and stores the injector again.
    com.landavo.base.app.BaseActivity_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
  }
}
