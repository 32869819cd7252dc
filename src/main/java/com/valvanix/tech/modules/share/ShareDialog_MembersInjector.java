/*
 * Dagger members injector for ShareDialog. injectMembers reads the fragment-injector provider and
 * hands the value to the BaseDialogFragment injector method, so this injector sets only that
 * base-class member.
 */
package com.valvanix.tech.modules.share;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareDialog_MembersInjector implements MembersInjector<ShareDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ShareDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<ShareDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ShareDialog_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    // The provider is asked for a value on every injectMembers call.
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
