/*
 * Fills a SettingActivity's injected fields. injectMembers takes a fragment injector and a
 * SettingPresenter from the two providers kept since construction. It stores the injector through
 * the shared base activity helper first, then sets the presenter field through the static setter.
 */
package com.valvanix.tech.modules.setting;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<SettingPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<SettingPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<SettingPresenter> presenterProvider) {
    return new SettingActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    // Each call fetches a presenter from the provider, so injecting twice may replace the field
    // with a different presenter, depending on how it is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, and can be used without providers when a presenter is
   * already at hand.
   */
  public static void injectPresenter(SettingActivity instance, SettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
