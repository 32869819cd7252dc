/*
 * Dagger members injector for MessageListActivity. injectMembers only passes the fragment
 * injector, taken fresh from its provider on each call, to the base activity's injector; no other
 * field is set.
 */
package com.valvanix.tech.modules.message.list;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector
    implements MembersInjector<MessageListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public MessageListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    return new MessageListActivity_MembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    com.landavo.base.app.BaseActivity_MembersInjector
        .injectActivityInjector(instance, fragmentInjector.get());
  }
}
