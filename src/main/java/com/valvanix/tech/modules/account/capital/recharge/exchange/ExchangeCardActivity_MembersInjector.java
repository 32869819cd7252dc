/*
 * Fills ExchangeCardActivity's injected fields with Dagger. The two providers are kept, and a
 * fresh value is drawn from each on every injectMembers call. The base activity's fragment
 * injector is set first, then this activity's presenter field.
 */
package com.valvanix.tech.modules.account.capital.recharge.exchange;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExchangeCardActivity_MembersInjector implements MembersInjector<ExchangeCardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ExchangeCardPresenter> presenterProvider;

  public ExchangeCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ExchangeCardPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeCardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ExchangeCardPresenter> presenterProvider) {
    return new ExchangeCardActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCardActivity instance) {
    // Calls the base class's own injector, so BaseActivity's members are set the same way as for
    // any other subclass.
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the {@link ExchangeCardActivity#presenter} field.
   */
  public static void injectPresenter(ExchangeCardActivity instance,
      ExchangeCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
