/*
 * Fills GuideActivity's injected fields from providers. injectMembers first sets the base
 * activity's fragment injector and then the presenter, pulling one value from each provider per
 * call.
 */
package com.valvanix.tech.modules.guide;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<GuidePresenter> presenterProvider;

  public GuideActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<GuidePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps the two providers; it is equivalent to calling the constructor.
   */
  public static MembersInjector<GuideActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<GuidePresenter> presenterProvider) {
    return new GuideActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // The base-class field is set before the subclass's presenter, following the class hierarchy.
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which requires this class to share the
   * activity's package.
   */
  public static void injectPresenter(GuideActivity instance, GuidePresenter presenter) {
    instance.presenter = presenter;
  }
}
