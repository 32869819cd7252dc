/*
 * Supplies HoldPositionDetailActivity with its Dagger dependencies. The only one is the fragment
 * injector, set through the base activity's injector, which the dagger.android setup uses to
 * inject the activity's fragments. The provider is read again on every injectMembers call.
 */
package com.valvanix.tech.modules.trade.holdposition;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HoldPositionDetailActivity_MembersInjector implements MembersInjector<HoldPositionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public HoldPositionDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory matching the constructor, taking the single provider.
   */
  public static MembersInjector<HoldPositionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HoldPositionDetailActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HoldPositionDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
