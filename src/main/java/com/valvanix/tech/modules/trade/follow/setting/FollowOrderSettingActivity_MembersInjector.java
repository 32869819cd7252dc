/*
 * Dagger members injector for FollowOrderSettingActivity. It keeps two providers, and on each
 * injectMembers call it sets the base activity's fragment injector and then the activity's
 * presenter field, each from a fresh provider read.
 */
package com.valvanix.tech.modules.trade.follow.setting;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowOrderSettingActivity_MembersInjector implements MembersInjector<FollowOrderSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Read once per injection; whether each activity gets the same presenter depends on how this
   * provider is bound.
   */
  private final Provider<FollowOrderSettingPresenter> presenterProvider;

  public FollowOrderSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FollowOrderSettingPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; no value is read until injectMembers runs.
   */
  public static MembersInjector<FollowOrderSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FollowOrderSettingPresenter> presenterProvider) {
    return new FollowOrderSettingActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderSettingActivity instance) {
    // The base class members are injected first, then the presenter.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can be set without going through the providers.
   */
  public static void injectPresenter(FollowOrderSettingActivity instance,
      FollowOrderSettingPresenter presenter) {
    // The field is assigned directly, so it cannot be private, and a null presenter is stored as
    // given.
    instance.presenter = presenter;
  }
}
