/*
 * Supplies NewClosePositionDialog with its Dagger dependencies. The only one is the fragment
 * injector held by its base dialog class, read from the provider on each injectMembers call.
 */
package com.valvanix.tech.modules.trade.holdposition;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewClosePositionDialog_MembersInjector implements MembersInjector<NewClosePositionDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public NewClosePositionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory matching the constructor, taking the single provider.
   */
  public static MembersInjector<NewClosePositionDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new NewClosePositionDialog_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NewClosePositionDialog instance) {
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
