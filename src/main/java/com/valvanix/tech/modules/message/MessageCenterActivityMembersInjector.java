package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.j_2;

import javax.inject.Provider;

public final class MessageCenterActivityMembersInjector
    implements g.g_2<MessageCenterActivity> {
  private final Provider<j_2<Fragment>> childFragmentInjector;

  public MessageCenterActivityMembersInjector(
      Provider<j_2<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static g.g_2<MessageCenterActivity> create(
      Provider<j_2<Fragment>> childFragmentInjector) {
    return new MessageCenterActivityMembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
  }
}
