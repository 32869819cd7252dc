/*
 * Dagger members injector for ShortVideoFragment. Its only job is to take a fragment injector from
 * the stored provider on each injectMembers call and hand it to the base fragment's injector
 * method.
 */
package com.valvanix.tech.modules.video.shortvideo.index;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShortVideoFragment_MembersInjector implements MembersInjector<ShortVideoFragment> {
  /**
   * Resolved in injectMembers, never in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ShortVideoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static equivalent of the constructor. Nothing is resolved or checked here.
   */
  public static MembersInjector<ShortVideoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ShortVideoFragment_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShortVideoFragment instance) {
    // The provider is queried on each injection rather than once at construction.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
