package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import javax.inject.Provider;

public final class MessageListFragmentMembersInjector
    implements g.g_2<MessageListFragment> {
  private final Provider<j_2<Fragment>> childFragmentInjector;

  private final Provider<MessageListPresenter> presenterProvider;

  public MessageListFragmentMembersInjector(
      Provider<j_2<Fragment>> childFragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static g.g_2<MessageListFragment> create(
      Provider<j_2<Fragment>> childFragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    return new MessageListFragmentMembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    BaseFragmentInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageListFragment instance, MessageListPresenter presenter) {
    instance.presenter = presenter;
  }
}
