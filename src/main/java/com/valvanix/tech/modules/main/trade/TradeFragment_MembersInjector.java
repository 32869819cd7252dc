/*
 * Fills the injectable fields of a TradeFragment from three providers: the base class's
 * child-fragment injector, the trade presenter and the position poller. injectMembers calls get()
 * on each provider once per call and passes the values to the static setters, so code that already
 * holds the values can use the same setters. The inherited injector is set first, then the
 * presenter, then the poller.
 */
package com.valvanix.tech.modules.main.trade;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.poll.HoldPositionPoller;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeFragment_MembersInjector implements MembersInjector<TradeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TradePresenter> tradePresenterProvider;

  private final Provider<HoldPositionPoller> holdPositionPollerProvider;

  public TradeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<HoldPositionPoller> holdPositionPollerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.tradePresenterProvider = tradePresenterProvider;
    this.holdPositionPollerProvider = holdPositionPollerProvider;
  }

  public static MembersInjector<TradeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<HoldPositionPoller> holdPositionPollerProvider) {
    return new TradeFragment_MembersInjector(
        childFragmentInjectorProvider,
        tradePresenterProvider,
        holdPositionPollerProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    // Delegates to the base fragment's injector so the inherited field is set by the code that
    // owns it, not duplicated here.
    BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
    injectTradePresenter(instance, tradePresenterProvider.get());
    // holdPositionPollerProvider is the source of the HoldPositionPoller instance.
    injectAccountManager(instance, holdPositionPollerProvider.get());
  }

  /**
   * Writes the field directly, so tradePresenter must be visible within this package; a private
   * field would not compile.
   */
  public static void injectTradePresenter(TradeFragment instance, TradePresenter tradePresenter) {
    instance.tradePresenter = tradePresenter;
  }

  /**
   * Stores the HoldPositionPoller into the field named accountManager; the parameter and field
   * names are kept as they stand.
   */
  public static void injectAccountManager(TradeFragment instance, HoldPositionPoller accountManager) {
    instance.accountManager = accountManager;
  }
}
