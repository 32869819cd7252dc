/*
 * Fills a GainSquareFragment's dependencies in two steps, each taken from its own provider: first
 * the base fragment's dispatching injector, then the presenter field. The static injectPresenter
 * writes the package-private field directly, so this class has to stay in the same package as the
 * fragment.
 */
package com.valvanix.tech.modules.square;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class GainSquareFragment_MembersInjector implements MembersInjector<GainSquareFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<GainSquarePresenter> presenterProvider;

  public GainSquareFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<GainSquarePresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GainSquareFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<GainSquarePresenter> presenterProvider) {
    return new GainSquareFragment_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(GainSquareFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter would be stored as given.
   */
  public static void injectPresenter(GainSquareFragment instance, GainSquarePresenter presenter) {
    instance.presenter = presenter;
  }
}
