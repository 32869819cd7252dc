/*
 * Supplies ClosePositionDialog with its Dagger dependencies. The only member filled is the
 * fragment injector held by the dialog's base class, and it is taken from the provider on each
 * injectMembers call.
 */
package com.valvanix.tech.modules.trade.holdposition;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClosePositionDialog_MembersInjector implements MembersInjector<ClosePositionDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ClosePositionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory matching the constructor, for callers that hold only the provider.
   */
  public static MembersInjector<ClosePositionDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ClosePositionDialog_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ClosePositionDialog instance) {
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
