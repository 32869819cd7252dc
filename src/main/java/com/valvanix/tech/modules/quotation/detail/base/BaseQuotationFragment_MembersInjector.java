/*
 * Fills the injected fields of a BaseQuotationFragment after the fragment is built. injectMembers
 * asks each of the two providers it keeps from construction for one value. It first stores the
 * fragment injector through the base fragment's injector helper, then sets the presenter field.
 */
package com.valvanix.tech.modules.quotation.detail.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseQuotationFragment_MembersInjector implements dagger.MembersInjector<BaseQuotationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<QuotationDetailPresenter> presenterProvider;

  public BaseQuotationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<QuotationDetailPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BaseQuotationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<QuotationDetailPresenter> presenterProvider) {
    return new BaseQuotationFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so presenter must stay reachable from this package. Callers that
   * already hold a presenter can use this without any provider.
   */
  public static void injectPresenter(BaseQuotationFragment instance,
      QuotationDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BaseQuotationFragment instance) {
    // Each injectMembers call asks the provider again, so whether repeated injections share one
    // injector depends on how that provider is bound.
    com.landavo.base.app.BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
