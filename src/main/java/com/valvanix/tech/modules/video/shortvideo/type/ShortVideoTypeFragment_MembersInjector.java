/*
 * Implements Dagger's MembersInjector for ShortVideoTypeFragment. It first fills the base
 * fragment's injector through BaseFragment_MembersInjector and then sets the presenter field. Each
 * injectMembers call asks both providers for an instance, so whether a fresh presenter is built
 * each time depends on the bindings behind the providers.
 */
package com.valvanix.tech.modules.video.shortvideo.type;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShortVideoTypeFragment_MembersInjector implements MembersInjector<ShortVideoTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentMembersInjector;

  private final Provider<ShortVideoTypePresenter> presenterProvider;

  public ShortVideoTypeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentMembersInjector,
      Provider<ShortVideoTypePresenter> presenterProvider) {
    this.fragmentMembersInjector = fragmentMembersInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortVideoTypeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentMembersInjector,
      Provider<ShortVideoTypePresenter> presenterProvider) {
    return new ShortVideoTypeFragment_MembersInjector(fragmentMembersInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoTypeFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentMembersInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShortVideoTypeFragment instance,
      ShortVideoTypePresenter presenter) {
    // This is a direct field write, which works because presenter is package-private and this
    // class sits in the fragment's package.
    instance.presenter = presenter;
  }
}
