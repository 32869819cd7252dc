/*
 * Dagger members injector for NewUserCouponDialog. It sets the inherited fragment injector and
 * then fills two presenter fields from providers. The types go crosswise to the names:
 * couponPresenter receives an OrderPresenterImpl and orderPresenter receives a CouponPresenter.
 */
package com.valvanix.tech.modules.activites.coupon;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewUserCouponDialog_MembersInjector implements MembersInjector<NewUserCouponDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final Provider<OrderPresenterImpl> presenterProvider;

  private final Provider<CouponPresenter> couponPresenterProvider;

  public NewUserCouponDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<OrderPresenterImpl> presenterProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<NewUserCouponDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<OrderPresenterImpl> presenterProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    return new NewUserCouponDialog_MembersInjector(dispatchingInjectorProvider, presenterProvider, couponPresenterProvider); 
  }

  @Override
  public void injectMembers(NewUserCouponDialog instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, dispatchingInjectorProvider.get());
    // presenterProvider yields an OrderPresenterImpl, which goes into the couponPresenter field.
    injectCouponPresenter(instance, presenterProvider.get());
    // couponPresenterProvider yields a CouponPresenter, which goes into the orderPresenter field.
    injectOrderPresenter(instance, couponPresenterProvider.get());
  }

  /**
   * The field is typed to accept a CouponPresenter.
   */
  public static void injectOrderPresenter(NewUserCouponDialog instance,
      CouponPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  /**
   * The field is typed to accept an OrderPresenterImpl.
   */
  public static void injectCouponPresenter(NewUserCouponDialog instance,
      OrderPresenterImpl couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
