/*
 * Fills every injected field of MasterHomeFragment along its class chain: the base fragment's
 * activity injector, the follow-order list's OrderPresenterImpl, and this screen's own
 * MasterHomePresenter. injectMembers sets them in that order, from the topmost base class down.
 * Each value is taken from its provider at the moment of injection.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.follow.list.FollowOrderListFragment_MembersInjector;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MasterHomeFragment_MembersInjector implements MembersInjector<MasterHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  /**
   * Supplies the OrderPresenterImpl that the FollowOrderListFragment injector stores in the
   * inherited field.
   */
  private final Provider<OrderPresenterImpl> managerProvider;

  private final Provider<MasterHomePresenter> presenterProvider;

  public MasterHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<OrderPresenterImpl> managerProvider,
      Provider<MasterHomePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.managerProvider = managerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MasterHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<OrderPresenterImpl> managerProvider,
      Provider<MasterHomePresenter> presenterProvider) {
    return new MasterHomeFragment_MembersInjector(androidInjectorProvider, managerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MasterHomeFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    FollowOrderListFragment_MembersInjector.injectPresenter(instance, managerProvider.get());
    // Stored in presenter4 so it stays separate from the inherited presenter field set on the line
    // above.
    injectPresenter4(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set on an existing instance without an injector object; it writes
   * the package-visible field directly.
   */
  public static void injectPresenter4(MasterHomeFragment instance, MasterHomePresenter presenter) {
    instance.presenter4 = presenter;
  }
}
