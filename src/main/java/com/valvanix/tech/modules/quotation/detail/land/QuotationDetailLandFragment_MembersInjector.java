/*
 * Fills a QuotationDetailLandFragment's three injected members from three providers. injectMembers
 * sets the child-fragment injector through BaseFragment_MembersInjector and the
 * QuotationDetailPresenter through BaseQuotationFragment_MembersInjector.injectPresenter, since
 * that field belongs to the base fragment. It then sets an OrderPresenterImpl through
 * injectPresenter3. Each provider is read once per injection, so a new fragment gets whatever its
 * providers return at that time.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment_MembersInjector;
import com.valvanix.tech.modules.quotation.detail.base.QuotationDetailPresenter;
import com.valvanix.tech.trade.order.OrderPresenterImpl;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills both presenters: the base one through the base injector's static method, and the order
 * presenter into presenter3.
 */
public final class QuotationDetailLandFragment_MembersInjector implements dagger.MembersInjector<QuotationDetailLandFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Feeds the base fragment's presenter field, not a field of this class.
   */
  private final Provider<QuotationDetailPresenter> basePresenterProvider;

  /**
   * Despite its name, this provider feeds presenter3, not the base presenter field.
   */
  private final Provider<OrderPresenterImpl> presenterProvider;

  public QuotationDetailLandFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<QuotationDetailPresenter> basePresenterProvider,
      Provider<OrderPresenterImpl> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<QuotationDetailLandFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<QuotationDetailPresenter> basePresenterProvider,
      Provider<OrderPresenterImpl> presenterProvider) {
    // create and the constructor take the providers in the same order; swapping the two presenter
    // providers would not compile because their types differ.
    return new QuotationDetailLandFragment_MembersInjector(childFragmentInjectorProvider, basePresenterProvider, presenterProvider);
  }

  /**
   * Sets presenter3, a different field from the base injector's presenter.
   */
  public static void injectPresenter3(QuotationDetailLandFragment instance,
      OrderPresenterImpl presenter) {
    instance.presenter3 = presenter;
  }

  @Override
  public void injectMembers(QuotationDetailLandFragment instance) {
    // Same order as the base injector: child-fragment injector, base presenter, then this class's
    // presenter.
    com.landavo.base.app.BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
    // The land fragment is a BaseQuotationFragment, so the base setter accepts it directly.
    BaseQuotationFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectPresenter3(instance, presenterProvider.get());
  }
}
