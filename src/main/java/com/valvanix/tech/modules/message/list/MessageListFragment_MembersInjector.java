/*
 * Dagger members injector for MessageListFragment. injectMembers first gives the base fragment its
 * fragment injector through BaseFragment's injector, then assigns the presenter, taking a value
 * from each provider on every call. injectPresenter writes the package-visible field directly, so
 * that field cannot become private.
 */
package com.valvanix.tech.modules.message.list;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector
    implements MembersInjector<MessageListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
  private final Provider<MessageListPresenter> presenterProvider;

  public MessageListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; resolution waits for injectMembers.
   */
  public static MembersInjector<MessageListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    return new MessageListFragment_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    com.landavo.base.app.BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageListFragment instance,
      MessageListPresenter presenter) {
    instance.presenter = presenter;
  }
}
