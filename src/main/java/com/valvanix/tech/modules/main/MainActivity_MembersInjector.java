/*
 * Fills the injectable fields of a MainActivity from three providers. The fragment injector goes
 * in through the base activity's static helper, and the two presenters are assigned directly to
 * the activity's fields. Each injectMembers call asks every provider for a value, so a provider
 * that builds new objects gives the activity fresh presenters each time. The static inject methods
 * let other code set one field without going through the providers.
 */
package com.valvanix.tech.modules.main;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.modules.version.VersionUpdatePresenter;
import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is created until injectMembers runs.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<MainPresenter> mainPresenter;

  private final Provider<VersionUpdatePresenter> versionPresenter;

  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<MainPresenter> mainPresenter, Provider<VersionUpdatePresenter> versionPresenter) {
    this.fragmentInjector = fragmentInjector;
    this.mainPresenter = mainPresenter;
    this.versionPresenter = versionPresenter;
  }

  public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<MainPresenter> mainPresenter, Provider<VersionUpdatePresenter> versionPresenter) {
    return new MainActivity_MembersInjector(fragmentInjector, mainPresenter, versionPresenter);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set first, then the subclass's own presenter fields.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    injectMainPresenter(instance, mainPresenter.get());
    injectMVersionPresenter(instance, versionPresenter.get());
  }

  /**
   * Writes straight to the field, so the field must not be private in MainActivity.
   */
  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectMVersionPresenter(MainActivity instance,
      VersionUpdatePresenter versionPresenter) {
    instance.mVersionPresenter = versionPresenter;
  }
}
