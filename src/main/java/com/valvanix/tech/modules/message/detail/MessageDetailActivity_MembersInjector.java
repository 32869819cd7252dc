/*
 * Dagger members injector for MessageDetailActivity. injectMembers first hands the base activity
 * its fragment injector through the base class's injector, then sets the presenter field, pulling
 * a value from each provider on every call. injectPresenter is static so it can be used without an
 * injector instance, and it assigns the field directly, so the presenter field must stay
 * non-private.
 */
package com.valvanix.tech.modules.message.detail;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector
    implements MembersInjector<MessageDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
  private final Provider<MessageDetailPresenter> presenterProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<MessageDetailPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<MessageDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<MessageDetailPresenter> presenterProvider) {
    return new MessageDetailActivity_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    com.landavo.base.app.BaseActivity_MembersInjector
        .injectActivityInjector(instance, fragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageDetailActivity instance,
      MessageDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
