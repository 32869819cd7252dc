/*
 * Injects a DataFragment in two steps. First the dispatching fragment injector is resolved and
 * passed to BaseFragment_MembersInjector. Then a DataPresenter from its provider is written into
 * the fragment's presenter field. Each provider is read once per injectMembers call.
 */
package com.valvanix.tech.modules.information.data;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DataFragment_MembersInjector implements dagger.MembersInjector<DataFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DataPresenter> presenterProvider;

  public DataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<DataFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    return new DataFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    // Base-class members are set before the fragment's own presenter.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a direct field write, so presenter must stay visible to this package, and renaming the
   * field means changing this method.
   */
  public static void injectPresenter(DataFragment instance, DataPresenter presenter) {
    instance.presenter = presenter;
  }
}
