/*
 * Performs member injection for RestingOrderListFragment as a Dagger MembersInjector.
 * injectMembers first passes the fragment injector to the injection inherited from BaseFragment,
 * then sets the presenter field. It fetches each value from its provider on every call.
 */
package com.valvanix.tech.modules.trade.resting.list;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RestingOrderListFragment_MembersInjector implements MembersInjector<RestingOrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<RestingOrderPresenter> presenterProvider;

  public RestingOrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RestingOrderPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestingOrderListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RestingOrderPresenter> presenterProvider) {
    return new RestingOrderListFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RestingOrderListFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must stay accessible from this
   * package rather than private.
   */
  public static void injectPresenter(RestingOrderListFragment instance,
      RestingOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
