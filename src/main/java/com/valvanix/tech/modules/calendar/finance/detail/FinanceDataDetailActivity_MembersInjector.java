/*
 * Dagger member injector for FinanceDataDetailActivity. It holds one provider for the fragment
 * injector and one for the presenter. injectMembers passes the first to the base activity's
 * injector and stores a value from the second in the activity's presenter field.
 */
package com.valvanix.tech.modules.calendar.finance.detail;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FinanceDataDetailActivity_MembersInjector implements MembersInjector<FinanceDataDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<FinanceDataDetailPresenter> presenterProvider;

  public FinanceDataDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FinanceDataDetailPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinanceDataDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FinanceDataDetailPresenter> presenterProvider) {
    return new FinanceDataDetailActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FinanceDataDetailActivity instance) {
    // The base-class injector field is filled first and the presenter second; whether get()
    // returns a new presenter each time depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers that already hold a presenter; it sets only that one field.
   */
  public static void injectPresenter(
      FinanceDataDetailActivity instance, FinanceDataDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
