/*
 * Fills the injected fields of a CouponListFragment from three providers: the base fragment's
 * Android injector, the order presenter and the list presenter. injectMembers takes one instance
 * from each provider per call and assigns them in that order. The base field is delegated to
 * BaseFragment_MembersInjector.
 */
package com.valvanix.tech.modules.trade.coupon.list;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<OrderPresenterImpl> actionHandlerProvider;

  private final Provider<CouponListPresenter> presenterProvider;

  public CouponListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<OrderPresenterImpl> actionHandlerProvider,
      Provider<CouponListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<CouponListPresenter> presenterProvider,
      Provider<OrderPresenterImpl> actionHandlerProvider) {
    // create takes the list-presenter provider before the order-presenter provider, the reverse of
    // the constructor, so the arguments are swapped back here.
    return new CouponListFragment_MembersInjector(androidInjectorProvider, actionHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // The base class's injector field is set first, then this class's two fields.
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    injectActionHandler(instance, actionHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectActionHandler(CouponListFragment instance,
      OrderPresenterImpl actionHandler) {
    // Direct field writes work because the fields are package-private and this class shares the
    // fragment's package. The static helpers let a caller set one field on its own.
    instance.actionHandler = actionHandler;
  }

  public static void injectPresenter(CouponListFragment instance,
      CouponListPresenter presenter) {
    instance.presenter = presenter;
  }
}
