/*
 * Sets the fragment injector field that FollowGainFragment inherits from its base class. The
 * provider is stored at construction and read again on each injectMembers call. The fragment has
 * no other injected fields of its own.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FollowGainFragment_MembersInjector implements MembersInjector<FollowGainFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public FollowGainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(FollowGainFragment instance) {
    // This is the only step, because FollowGainFragment declares no injected fields of its own.
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Only wraps the provider; no value is taken from it until injectMembers runs.
   */
  public static MembersInjector<FollowGainFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new FollowGainFragment_MembersInjector(androidInjectorProvider);
  }
}
