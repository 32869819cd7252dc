/*
 * Fills a RecordListFragment's injected members. injectMembers first hands the fragment injector
 * from its provider to the base fragment's inject method, then sets the presenter field from the
 * presenter provider. Each provider is read once per injectMembers call.
 */
package com.valvanix.tech.modules.account.capital.record;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecordListFragment_MembersInjector implements MembersInjector<RecordListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;
  private final Provider<RecordPresenter> presenterProvider;

  public RecordListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider, Provider<RecordPresenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider, Provider<RecordPresenter> presenterProvider) {
    return new RecordListFragment_MembersInjector(childInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecordListFragment instance) {
    com.landavo.base.app.BaseFragment_MembersInjector.injectActivityInjector(instance, childInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is possible only because this class
   * sits in the same package as the fragment.
   */
  public static void injectPresenter(RecordListFragment instance, RecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
