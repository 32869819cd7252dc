/*
 * Fills a user fragment's injected fields from three Dagger providers: the base fragment's Android
 * injector, the user presenter and the version-update presenter. injectMembers takes one value
 * from each provider per call and writes it straight into the fragment.
 */
package com.valvanix.tech.modules.main.user;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.modules.version.VersionUpdatePresenter;
import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements dagger.MembersInjector<UserFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<UserPresenter> presenterProvider;

  private final Provider<VersionUpdatePresenter> versionPresenterProvider;

  public UserFragment_MembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<UserPresenter> presenterProvider,
      Provider<VersionUpdatePresenter> versionPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.versionPresenterProvider = versionPresenterProvider;
  }

  public static dagger.MembersInjector<UserFragment> create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<UserPresenter> presenterProvider,
      Provider<VersionUpdatePresenter> versionPresenterProvider) {
    return new UserFragment_MembersInjector(androidInjectorProvider, presenterProvider, versionPresenterProvider);
  }

  /**
   * Assigns the field directly, so userPresenter must stay visible to this package and must not be
   * private.
   */
  public static void injectUserPresenter(UserFragment instance, UserPresenter presenter) {
    instance.userPresenter = presenter;
  }

  public static void injectVersionHelper(UserFragment instance,
      VersionUpdatePresenter versionPresenter) {
    instance.versionHelper = versionPresenter;
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // The base-class injector runs first, then the user-specific fields; whether each get() builds
    // a new object depends on that provider's scope.
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    injectUserPresenter(instance, presenterProvider.get());
    injectVersionHelper(instance, versionPresenterProvider.get());
  }
}
