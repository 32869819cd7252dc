package com.valvanix.tech.modules.main.trade;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.manager.AccountManager;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.j_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Assigns TradeFragment's injected fields directly, so those fields must stay non-private.
 */
public final class TradeFragment_MembersInjector implements g_2<TradeFragment> {
  private final Provider<j_2<Fragment>> childFragmentInjectorProvider;

  private final Provider<TradePresenter> tradePresenterProvider;

  private final Provider<AccountManager> holdPositionPollerProvider;

  public TradeFragment_MembersInjector(
      Provider<j_2<Fragment>> childFragmentInjectorProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<AccountManager> holdPositionPollerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.tradePresenterProvider = tradePresenterProvider;
    this.holdPositionPollerProvider = holdPositionPollerProvider;
  }

  public static g_2<TradeFragment> create(
      Provider<j_2<Fragment>> childFragmentInjectorProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<AccountManager> holdPositionPollerProvider) {
    return new TradeFragment_MembersInjector(
        childFragmentInjectorProvider,
        tradePresenterProvider,
        holdPositionPollerProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    // The base-class member is set before this class's fields, and each provider is queried once
    // per injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTradePresenter(instance, tradePresenterProvider.get());
    // holdPositionPollerProvider is the source of the AccountManager instance.
    injectAccountManager(instance, holdPositionPollerProvider.get());
  }

  /**
   * Static setters let a single field be injected without building a whole injector.
   */
  public static void injectTradePresenter(TradeFragment instance, TradePresenter tradePresenter) {
    instance.tradePresenter = tradePresenter;
  }

  public static void injectAccountManager(TradeFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
