/*
 * Dagger members injector for TradeProductFragment. It stores three providers, for the fragment
 * injector, the product presenter and the order presenter. injectMembers first hands the base
 * fragment its injector and then writes the two presenter fields in turn. The static inject
 * methods let other code set a single field without going through the providers.
 */
package com.valvanix.tech.modules.trade.product;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TradeProductFragment_MembersInjector implements MembersInjector<TradeProductFragment> {
  /**
   * Yields the DispatchingAndroidInjector passed to BaseFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Yields the TradeProductPresenterImpl assigned to the presenter field.
   */
  private final Provider<TradeProductPresenterImpl> presenterProvider;

  /**
   * Yields the OrderPresenterImpl assigned to the orderPresenter field. This field is separate
   * from presenter and is filled after it.
   */
  private final Provider<OrderPresenterImpl> orderPresenterProvider;

  /**
   * The constructor argument order (fragment injector, product presenter, order presenter) must
   * match create and any generated component that calls it.
   */
  public TradeProductFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TradeProductPresenterImpl> presenterProvider,
      Provider<OrderPresenterImpl> orderPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  /**
   * Static equivalent of the constructor. It resolves nothing up front.
   */
  public static MembersInjector<TradeProductFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TradeProductPresenterImpl> presenterProvider,
      Provider<OrderPresenterImpl> orderPresenterProvider) {
    return new TradeProductFragment_MembersInjector(
        fragmentInjectorProvider, presenterProvider, orderPresenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay non-private and the fragment must stay in
   * this package.
   */
  public static void injectPresenter(
      TradeProductFragment instance, TradeProductPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns orderPresenter directly, with no null check, so the field must stay non-private and
   * reachable from this package.
   */
  public static void injectOrderPresenter(
      TradeProductFragment instance, OrderPresenterImpl orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  @Override
  public void injectMembers(TradeProductFragment instance) {
    // The base fragment injector is set first, then this class's own fields.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    // Each injectMembers call asks the providers again rather than reusing earlier instances.
    injectPresenter(instance, presenterProvider.get());
    // A failure from presenterProvider means this line never runs, which leaves orderPresenter
    // unset.
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }
}
