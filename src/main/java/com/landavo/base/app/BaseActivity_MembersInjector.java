/*
 * Fills BaseActivity.activityInjector: create wraps a Provider, and each injectMembers call takes
 * a value from it and assigns it through injectActivityInjector, which writes the package-private
 * field directly from this same package.
 */
package com.landavo.base.app;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements dagger.MembersInjector<BaseActivity> {
  /**
   * Queried once per injectMembers call; nothing is cached here.
   */
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> provider;

  public BaseActivity_MembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> provider) {
    this.provider = provider;
  }

  public static dagger.MembersInjector<BaseActivity> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> provider) {
    return new BaseActivity_MembersInjector(provider);
  }

  public static void injectActivityInjector(BaseActivity instance,
      dagger.android.DispatchingAndroidInjector<Fragment> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectActivityInjector(instance, provider.get());
  }
}
