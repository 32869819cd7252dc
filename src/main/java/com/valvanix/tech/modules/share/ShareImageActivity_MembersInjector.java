/*
 * Injects a ShareImageActivity with a fragment injector, its only injected dependency. The
 * provider kept from construction is asked once per injectMembers call, and the value is stored on
 * the activity's base class through BaseActivity_MembersInjector.
 */
package com.valvanix.tech.modules.share;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareImageActivity_MembersInjector implements MembersInjector<ShareImageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ShareImageActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ShareImageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ShareImageActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShareImageActivity instance) {
    // Only the base class field is set here.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
