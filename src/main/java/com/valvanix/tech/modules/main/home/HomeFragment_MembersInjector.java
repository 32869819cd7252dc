/*
 * Fills a HomeFragment's injected members in one fixed order: the base fragment's injector through
 * BaseFragment_MembersInjector, then the presenter field, then the actionDispatcher field. Each
 * injectMembers call asks all three providers once. The static setters let other code assign a
 * single field without going through a provider.
 */
package com.valvanix.tech.modules.main.home;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<HomePresenter> presenterProvider;
  /**
   * Supplies the OrderPresenterImpl that ends up in the fragment's actionDispatcher field.
   */
  private final Provider<OrderPresenterImpl> actionDispatcherProvider;
  public HomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                     Provider<HomePresenter> presenterProvider, Provider<OrderPresenterImpl> actionDispatcherProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base-class injector is set before the fields, and each Provider.get() runs once per
    // injection.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActionDispatcher(instance, actionDispatcherProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<HomePresenter> presenterProvider, Provider<OrderPresenterImpl> actionDispatcherProvider) {
    return new HomeFragment_MembersInjector(fragmentInjectorProvider, presenterProvider, actionDispatcherProvider);
  }

  /**
   * Writes the field directly, so HomeFragment.presenter must stay visible to this package. No
   * null check is made.
   */
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActionDispatcher(HomeFragment instance, OrderPresenterImpl actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }
}
