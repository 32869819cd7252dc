package com.landavo.base.app;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseFragment: it sets the package-private activityInjector field, which
 * X1() hands to the child fragments. Each injectMembers call takes a fresh provider.get().
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> activityInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> activityInjectorProvider) {
    return new BaseFragment_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(BaseFragment instance,
      DispatchingAndroidInjector<Fragment> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
