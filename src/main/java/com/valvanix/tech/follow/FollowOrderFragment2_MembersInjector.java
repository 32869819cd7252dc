/*
 * Fills a FollowOrderFragment2's injected members from three providers. The child fragment
 * injector goes through BaseFragment_MembersInjector. The follow-order presenter and the
 * OrderPresenterImpl dispatcher are then written straight into the fragment's fields. Each
 * provider is read once per injectMembers call, so the fragment keeps whatever instances those
 * calls return.
 */
package com.valvanix.tech.follow;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class FollowOrderFragment2_MembersInjector implements MembersInjector<FollowOrderFragment2> {
  /**
   * Resolved in injectMembers and passed to the base fragment injection; this class sets no
   * fragment field from it directly.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjector;

  private final Provider<FollowOrderPresenter> presenterProvider;

  private final Provider<OrderPresenterImpl> dispatcherProvider;

  public FollowOrderFragment2_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjector,
      Provider<FollowOrderPresenter> presenterProvider,
      Provider<OrderPresenterImpl> dispatcherProvider) {
    this.childInjector = childInjector;
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<FollowOrderFragment2> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjector,
      Provider<FollowOrderPresenter> presenterProvider,
      Provider<OrderPresenterImpl> dispatcherProvider) {
    return new FollowOrderFragment2_MembersInjector(
        childInjector, presenterProvider, dispatcherProvider);
  }

  /**
   * This is a plain field write, so the fragment's presenter field must stay visible to this
   * package; renaming it means changing this line too.
   */
  public static void injectPresenter(FollowOrderFragment2 instance, FollowOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same rule as injectPresenter: the dispatcher field must stay accessible from this package.
   */
  public static void injectDispatcher(FollowOrderFragment2 instance, OrderPresenterImpl dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @Override
  public void injectMembers(FollowOrderFragment2 instance) {
    // Base-class members are set first, then the fragment's own two fields.
    BaseFragment_MembersInjector.injectActivityInjector(instance, childInjector.get());
    injectPresenter(instance, presenterProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }
}
