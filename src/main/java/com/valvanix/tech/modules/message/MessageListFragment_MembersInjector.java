/*
 * Fills a MessageListFragment's two injected members in a fixed order. The child-fragment injector
 * goes to the base helper first, then a presenter from presenterProvider is written to the
 * fragment's presenter field. Both values come from their providers at injection time.
 */
package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector
    implements dagger.MembersInjector<MessageListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<MessageListPresenter> presenterProvider;

  public MessageListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MessageListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    return new MessageListFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    // The base-class member is set before the subclass's own, the same order as the other fragment
    // injectors.
    BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible in this package; it can also be
   * called alone to set a presenter by hand.
   */
  public static void injectPresenter(MessageListFragment instance, MessageListPresenter presenter) {
    instance.presenter = presenter;
  }
}
