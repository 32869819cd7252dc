/*
 * Performs dependency injection for InformPermissionDialog. The constructor and create() only
 * store the provider; each injectMembers() call asks it for a fragment injector and passes that to
 * the base class's field-setting helper.
 */
package com.valvanix.tech.modules.main.persmission;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InformPermissionDialog_MembersInjector implements MembersInjector<InformPermissionDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  public InformPermissionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    this.childInjectorProvider = childInjectorProvider;
  }

  public static MembersInjector<InformPermissionDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
    return new InformPermissionDialog_MembersInjector(childInjectorProvider);
  }

  @Override
  public void injectMembers(InformPermissionDialog instance) {
    // get() runs once per injected dialog, not when this injector is built.
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, childInjectorProvider.get());
  }
}
