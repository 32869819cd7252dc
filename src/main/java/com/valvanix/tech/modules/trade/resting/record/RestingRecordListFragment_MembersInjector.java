/*
 * Injects a RestingRecordListFragment in two steps: first the base fragment's dispatching
 * injector, then the presenter, each taken fresh from its provider.
 */
package com.valvanix.tech.modules.trade.resting.record;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RestingRecordListFragment_MembersInjector implements MembersInjector<RestingRecordListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<RestingRecordListPresenter> presenterProvider;

  public RestingRecordListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<RestingRecordListPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestingRecordListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<RestingRecordListPresenter> presenterProvider) {
    return new RestingRecordListFragment_MembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RestingRecordListFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, injectorProvider.get());
    // The presenter is set only after the base injector, so the fragment cannot use it before
    // injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a component can set the presenter directly without building an injector. It
   * writes the package-private field, which is why this class sits in the fragment's package.
   */
  public static void injectPresenter(RestingRecordListFragment instance,
      RestingRecordListPresenter presenter) {
    instance.presenter = presenter;
  }
}
