/*
 * Performs dependency injection for PermissionTipsDialog. The constructor and create() only store
 * the provider; each injectMembers() call gets a fragment injector from it and hands it to the
 * base activity's helper.
 */
package com.valvanix.tech.modules.main.persmission;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PermissionTipsDialog_MembersInjector implements MembersInjector<PermissionTipsDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  public PermissionTipsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    this.childInjectorProvider = childInjectorProvider;
  }

  public static MembersInjector<PermissionTipsDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    return new PermissionTipsDialog_MembersInjector(childInjectorProvider);
  }

  @Override
  public void injectMembers(PermissionTipsDialog instance) {
    // The provider is asked once for each injected activity, not when this injector is created.
    BaseActivity_MembersInjector.injectActivityInjector(instance, childInjectorProvider.get());
  }
}
