/*
 * Fills three members of HoldPositionListFragment from Dagger providers: the fragment injector
 * kept by its base class, the list presenter and the order presenter. injectMembers takes one
 * value from each provider and writes it straight into the fragment's fields, so those fields must
 * stay visible from this package. The static inject methods let a single field be set on its own.
 */
package com.valvanix.tech.modules.trade.holdposition;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HoldPositionListFragment_MembersInjector implements MembersInjector<HoldPositionListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<HoldPositionPresenter> presenterProvider;

  private final Provider<OrderPresenterImpl> orderPresenterProvider;

  public HoldPositionListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<HoldPositionPresenter> presenterProvider,
      Provider<OrderPresenterImpl> orderPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<HoldPositionListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<HoldPositionPresenter> presenterProvider,
      Provider<OrderPresenterImpl> orderPresenterProvider) {
    return new HoldPositionListFragment_MembersInjector(fragmentInjectorProvider, presenterProvider, orderPresenterProvider);
  }

  /**
   * Assigns the field directly and does no checking of its own.
   */
  public static void injectPresenter(HoldPositionListFragment instance,
      HoldPositionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOrderPresenter(HoldPositionListFragment instance, OrderPresenterImpl orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  /**
   * Base-class injection runs first, then the two presenters. Each get() returns whatever the
   * component's binding gives, which is a new instance for an unscoped binding.
   */
  @Override
  public void injectMembers(HoldPositionListFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }
}
