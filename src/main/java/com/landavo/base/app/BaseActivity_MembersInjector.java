package com.landavo.base.app;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

/**
 * activityInjector is package-private, which lets this injector in the same package write it
 * directly. Each injectMembers call takes a fresh provider.get().
 */
public final class BaseActivity_MembersInjector implements g.g_2<BaseActivity> {
  private final Provider<dagger.android.j_2<Fragment>> provider;

  public BaseActivity_MembersInjector(Provider<dagger.android.j_2<Fragment>> provider) {
    this.provider = provider;
  }

  public static g.g_2<BaseActivity> create(Provider<dagger.android.j_2<Fragment>> provider) {
    return new BaseActivity_MembersInjector(provider);
  }

  public static void injectActivityInjector(BaseActivity instance,
      dagger.android.j_2<Fragment> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectActivityInjector(instance, provider.get());
  }
}
