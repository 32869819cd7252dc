package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageCenterActivityMembersInjector
    implements dagger.MembersInjector<MessageCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  public MessageCenterActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static dagger.MembersInjector<MessageCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    return new MessageCenterActivityMembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
  }
}
