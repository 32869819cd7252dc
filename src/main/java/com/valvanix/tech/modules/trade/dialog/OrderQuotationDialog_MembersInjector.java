/*
 * Fills the injectable members of an OrderQuotationDialog from three providers in a fixed order.
 * The child-fragment injector goes through the base activity injector first, then the order
 * presenter is set, then the quotation presenter. Fields are assigned directly from this class, so
 * they must keep at least package access within this package.
 */
package com.valvanix.tech.modules.trade.dialog;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderQuotationDialog_MembersInjector implements MembersInjector<OrderQuotationDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrderPresenterImpl> dataSourceProvider;

  private final Provider<OrderQuotationPresenter> presenterProvider;

  public OrderQuotationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrderPresenterImpl> dataSourceProvider,
      Provider<OrderQuotationPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the presenter provider before the data-source provider, the reverse of the constructor's
   * order. The arguments are reordered here, so callers of create must follow this signature and
   * not the constructor's.
   */
  public static MembersInjector<OrderQuotationDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrderQuotationPresenter> presenterProvider,
      Provider<OrderPresenterImpl> dataSourceProvider) {
    return new OrderQuotationDialog_MembersInjector(
        childFragmentInjectorProvider, dataSourceProvider, presenterProvider);
  }

  /**
   * Every provider's get() is called on each injection, so whether an instance is fresh or shared
   * is decided by the provider, not here.
   */
  @Override
  public void injectMembers(OrderQuotationDialog instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
    injectOrderPresenter(instance, dataSourceProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderQuotationDialog instance,
      OrderQuotationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOrderPresenter(OrderQuotationDialog instance, OrderPresenterImpl dataSource) {
    instance.orderPresenter = dataSource;
  }
}
