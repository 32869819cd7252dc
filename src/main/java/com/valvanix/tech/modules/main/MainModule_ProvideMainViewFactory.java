/*
 * get() runs provideInstance, which reads the MainActivity provider and passes the result to
 * provideMainView. That static method calls MainModule.provideMainView and rejects a null result.
 * Nothing is stored, so each call asks the module again.
 */
package com.valvanix.tech.modules.main;

import com.valvanix.tech.modules.version.VersionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies VersionContract.View2 by asking MainModule for it with the current activity.
 */
public final class MainModule_ProvideMainViewFactory implements Factory<VersionContract.View2> {
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideMainViewFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MainModule_ProvideMainViewFactory create(Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideMainViewFactory(activityProvider);
  }

  public static VersionContract.View2 provideMainView(MainActivity activity) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a missing view is reported at the point where it is provided.
    return dagger.internal.Preconditions.checkNotNull(MainModule.provideMainView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VersionContract.View2 get() {
    return provideInstance(activityProvider);
  }

  public static VersionContract.View2 provideInstance(Provider<MainActivity> activityProvider) {
    return provideMainView(activityProvider.get());
  }
}
