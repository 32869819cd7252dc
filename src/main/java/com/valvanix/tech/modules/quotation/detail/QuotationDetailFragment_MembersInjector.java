/*
 * Fills a QuotationDetailFragment's inherited fields. injectMembers pulls a fragment injector and
 * a QuotationDetailPresenter from their providers and passes each to the injector of the base
 * class that declares the field. The fragment declares no injected fields of its own here, so both
 * writes go through the BaseFragment and BaseQuotationFragment helpers.
 */
package com.valvanix.tech.modules.quotation.detail;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment_MembersInjector;
import com.valvanix.tech.modules.quotation.detail.base.QuotationDetailPresenter;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuotationDetailFragment_MembersInjector implements MembersInjector<QuotationDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<QuotationDetailPresenter> presenterProvider;

  public QuotationDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<QuotationDetailPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuotationDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<QuotationDetailPresenter> presenterProvider) {
    return new QuotationDetailFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuotationDetailFragment instance) {
    // BaseFragment's field is set before BaseQuotationFragment's presenter, superclass first.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    BaseQuotationFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
