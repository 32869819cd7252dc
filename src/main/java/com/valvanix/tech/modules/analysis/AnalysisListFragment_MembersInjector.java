/*
 * Injects an AnalysisListFragment in two steps. First the base fragment injector receives the
 * fragment dispatching injector. Then the presenter field is set from its provider. The activity
 * injector in this package covers only the first step.
 */
package com.valvanix.tech.modules.analysis;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnalysisListFragment_MembersInjector implements MembersInjector<AnalysisListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  /**
   * Each get() on this provider supplies the presenter. Whether fragments share one instance
   * depends on how the provider is scoped, not on this class.
   */
  private final Provider<AnalysisListPresenter> presenter;

  public AnalysisListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<AnalysisListPresenter> presenter) {
    this.fragmentInjector = fragmentInjector;
    this.presenter = presenter;
  }

  public static MembersInjector<AnalysisListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<AnalysisListPresenter> presenter) {
    return new AnalysisListFragment_MembersInjector(fragmentInjector, presenter);
  }

  /**
   * Assigns the fragment's package-visible presenter field directly. It is static and needs no
   * injector instance.
   */
  public static void injectPresenter(AnalysisListFragment instance, AnalysisListPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AnalysisListFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    // Runs after the base injection, so the presenter is already set by the time injectMembers
    // returns to the caller.
    injectPresenter(instance, presenter.get());
  }
}
