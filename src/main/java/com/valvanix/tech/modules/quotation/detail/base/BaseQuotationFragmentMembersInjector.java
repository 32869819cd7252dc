package com.valvanix.tech.modules.quotation.detail.base;

import androidx.fragment.app.Fragment;

import dagger.android.j_2;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields after construction. The child-fragment injector is set
 * before the presenter.
 */
public final class BaseQuotationFragmentMembersInjector implements g.g_2<BaseQuotationFragment> {
  private final Provider<j_2<Fragment>> childFragmentInjectorProvider;

  private final Provider<QuotationDetailPresenter> presenterProvider;

  public BaseQuotationFragmentMembersInjector(
      Provider<j_2<Fragment>> childFragmentInjectorProvider,
      Provider<QuotationDetailPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static g.g_2<BaseQuotationFragment> create(
      Provider<j_2<Fragment>> childFragmentInjectorProvider,
      Provider<QuotationDetailPresenter> presenterProvider) {
    return new BaseQuotationFragmentMembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay visible in this package. The land fragment's
   * injector reuses this method.
   */
  public static void injectPresenter(BaseQuotationFragment instance,
      QuotationDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BaseQuotationFragment instance) {
    com.landavo.base.app.BaseFragmentInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
