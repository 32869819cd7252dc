/*
 * Injects a QuotationDetailActivity's members from two providers. injectMembers first hands the
 * fragment injector to the base activity's injector, then stores an OrderPresenterImpl in the
 * activity's tradeActionHandler field. Each provider is asked for a value on every injectMembers
 * call, so the scope of the binding behind it decides whether instances are shared.
 */
package com.valvanix.tech.modules.quotation.detail;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuotationDetailActivity_MembersInjector implements MembersInjector<QuotationDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<OrderPresenterImpl> presenterProvider;

  public QuotationDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<OrderPresenterImpl> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuotationDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<OrderPresenterImpl> presenterProvider) {
    return new QuotationDetailActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuotationDetailActivity instance) {
    // The base-class field is filled before the subclass field, following the class hierarchy from
    // the top down.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectTradeActionHandler(instance, presenterProvider.get());
  }

  public static void injectTradeActionHandler(
      QuotationDetailActivity instance, OrderPresenterImpl presenter) {
    // Direct field write, so tradeActionHandler must stay non-private and reachable from this
    // package.
    instance.tradeActionHandler = presenter;
  }
}
