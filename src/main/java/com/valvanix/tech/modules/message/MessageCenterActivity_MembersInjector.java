/*
 * Fills a MessageCenterActivity's injected members. The only one set here is the child-fragment
 * injector, read from the stored provider on each injectMembers call and passed with the activity
 * to BaseActivity_MembersInjector.injectActivityInjector. create and the constructor are two ways
 * to build the same injector.
 */
package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector
    implements dagger.MembersInjector<MessageCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  public MessageCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static dagger.MembersInjector<MessageCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    return new MessageCenterActivity_MembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // Activities go through the BaseActivity helper, while the fragment injectors use the
    // BaseFragment one.
    BaseActivity_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
  }
}
