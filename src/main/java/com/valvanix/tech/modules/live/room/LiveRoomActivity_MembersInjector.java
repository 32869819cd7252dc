/*
 * Lets Dagger fill a LiveRoomActivity's injected members: first the base activity's fragment
 * injector through BaseActivity_MembersInjector, then the activity's own presenter.
 * LiveRoomPresenter_Factory, in the same package, builds a LiveRoomPresenter from an ApiService
 * and a LiveRoomActivity.
 */
package com.valvanix.tech.modules.live.room;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements dagger.MembersInjector<LiveRoomActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<LiveRoomPresenter> presenterProvider;

  public LiveRoomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<LiveRoomPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LiveRoomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<LiveRoomPresenter> presenterProvider) {
    return new LiveRoomActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    // Base injection runs before the presenter is set, so the presenter field is the last one
    // written. It receives whatever the provider returns, null included.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveRoomActivity instance, LiveRoomPresenter presenter) {
    instance.presenter = presenter;
  }
}
