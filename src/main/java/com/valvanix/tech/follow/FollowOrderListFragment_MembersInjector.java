/*
 * Fills the injected fields of FollowOrderListFragment from three providers. injectMembers works
 * in a fixed order. It first sets the base fragment's child injector, then fills the parent list
 * fragment's presenter field from the OrderPresenterImpl provider, and last sets this class's own
 * presenter2 field. Every provider is asked for a value on each injectMembers call, so how long
 * those values live is decided by the providers.
 */
package com.valvanix.tech.follow;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class FollowOrderListFragment_MembersInjector implements MembersInjector<FollowOrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjector;

  private final Provider<OrderPresenterImpl> dispatcherProvider;

  private final Provider<FollowOrderListPresenter> presenterProvider;

  public FollowOrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjector,
      Provider<OrderPresenterImpl> dispatcherProvider,
      Provider<FollowOrderListPresenter> presenterProvider) {
    this.childInjector = childInjector;
    this.dispatcherProvider = dispatcherProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowOrderListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjector,
      Provider<OrderPresenterImpl> dispatcherProvider,
      Provider<FollowOrderListPresenter> presenterProvider) {
    return new FollowOrderListFragment_MembersInjector(
        childInjector, dispatcherProvider, presenterProvider);
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the
   * fragment's package.
   */
  public static void injectPresenter2(FollowOrderListFragment instance,
      FollowOrderListPresenter presenter) {
    instance.presenter2 = presenter;
  }

  @Override
  public void injectMembers(FollowOrderListFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, childInjector.get());
    // The parent's injector is named in full because it has the same simple name as this class;
    // its presenter field takes the OrderPresenterImpl.
    com.valvanix.tech.follow.list.FollowOrderListFragment_MembersInjector.injectPresenter(instance, dispatcherProvider.get());
    injectPresenter2(instance, presenterProvider.get());
  }
}
