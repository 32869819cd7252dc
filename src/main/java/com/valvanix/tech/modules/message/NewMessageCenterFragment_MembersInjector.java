/*
 * Fills a NewMessageCenterFragment after construction. injectMembers first hands the
 * child-fragment injector to BaseFragment_MembersInjector, then stores a NewMessageCenterPresenter
 * in the fragment's presenter field through injectPresenter. Each value is taken from its provider
 * at the moment of injection.
 */
package com.valvanix.tech.modules.message;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewMessageCenterFragment_MembersInjector
    implements dagger.MembersInjector<NewMessageCenterFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<NewMessageCenterPresenter> presenterProvider;

  public NewMessageCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<NewMessageCenterPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<NewMessageCenterFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<NewMessageCenterPresenter> presenterProvider) {
    return new NewMessageCenterFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(NewMessageCenterFragment instance) {
    // The base-class member is set first, then this fragment's own field, matching the
    // message-list injector.
    BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, and can be called alone to swap in a presenter.
   */
  public static void injectPresenter(
      NewMessageCenterFragment instance, NewMessageCenterPresenter presenter) {
    instance.presenter = presenter;
  }
}
