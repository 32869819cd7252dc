/*
 * Fills RestingOrderModifyDialog's injected members through Dagger's MembersInjector contract. It
 * sets the fragment injector the base dialog class needs and the presenter, and each value is
 * pulled from its Provider at injection time.
 */
package com.valvanix.tech.modules.trade.resting.modify;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RestingOrderModifyDialog_MembersInjector implements MembersInjector<RestingOrderModifyDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<RestingOrderModifyPresenter> presenterProvider;

  public RestingOrderModifyDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RestingOrderModifyPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestingOrderModifyDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RestingOrderModifyPresenter> presenterProvider) {
    return new RestingOrderModifyDialog_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RestingOrderModifyDialog instance) {
    // The base class's fragment injector is set before the presenter. Both providers are asked
    // again on every injectMembers call, so each call receives a new presenter unless its binding
    // is scoped.
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which the language allows only because presenter is not private in
   * the dialog and this class is in the same package.
   */
  public static void injectPresenter(RestingOrderModifyDialog instance,
      RestingOrderModifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
