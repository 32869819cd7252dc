package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import javax.inject.Provider;

public final class NewMessageCenterFragmentMembersInjector
    implements g.g_2<NewMessageCenterFragment> {
  private final Provider<j_2<Fragment>> childFragmentInjector;

  private final Provider<NewMessageCenterPresenter> presenterProvider;

  public NewMessageCenterFragmentMembersInjector(
      Provider<j_2<Fragment>> childFragmentInjector,
      Provider<NewMessageCenterPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static g.g_2<NewMessageCenterFragment> create(
      Provider<j_2<Fragment>> childFragmentInjector,
      Provider<NewMessageCenterPresenter> presenterProvider) {
    return new NewMessageCenterFragmentMembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(NewMessageCenterFragment instance) {
    BaseFragmentInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewMessageCenterFragment instance, NewMessageCenterPresenter presenter) {
    instance.presenter = presenter;
  }
}
