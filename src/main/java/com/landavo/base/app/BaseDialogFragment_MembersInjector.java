package com.landavo.base.app;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseDialogFragment: it sets the package-private activityInjector field, which
 * X1() hands to the child fragments. Each injectMembers call takes a fresh provider.get().
 */
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> activityInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> activityInjectorProvider) {
    return new BaseDialogFragment_MembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(BaseDialogFragment instance,
      DispatchingAndroidInjector<Fragment> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
