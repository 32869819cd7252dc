/*
 * Member injector for DataDetailActivity: injectMembers first hands the activity its fragment
 * injector through the base class's injector, then sets its presenter field. It calls get on each
 * provider on every injection.
 */
package com.valvanix.tech.modules.information.data.detail;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DataDetailActivity_MembersInjector implements MembersInjector<DataDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<DataDetailPresenter> presenterProvider;

  public DataDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<DataDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<DataDetailPresenter> presenterProvider) {
    return new DataDetailActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DataDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field, which only code in this package can reach.
   */
  public static void injectPresenter(DataDetailActivity instance, DataDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
