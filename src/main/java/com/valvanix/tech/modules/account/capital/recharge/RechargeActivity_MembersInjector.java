/*
 * Fills a RechargeActivity's injected fields from Dagger providers. The constructor and create
 * only store the two providers, and nothing is resolved until injectMembers runs. The fragment
 * injector is handed to the base activity's injector helper, and then the presenter is written
 * straight into the activity's field.
 */
package com.valvanix.tech.modules.account.capital.recharge;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector
    implements MembersInjector<RechargeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<RechargePresenter> presenterProvider;

  public RechargeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RechargePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RechargePresenter> presenterProvider) {
    return new RechargeActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  /**
   * Base-class injection runs before the presenter is set. Each call asks both providers again, so
   * what gets injected depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so presenter must be visible from this package.
   */
  public static void injectPresenter(RechargeActivity instance, RechargePresenter presenter) {
    instance.presenter = presenter;
  }
}
