/*
 * Fills an AnalysisListActivity's injected members once the activity exists. The one step hands
 * the fragment dispatching injector, read from its provider, to the base activity injector.
 */
package com.valvanix.tech.modules.analysis;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnalysisListActivity_MembersInjector implements MembersInjector<AnalysisListActivity> {
  /**
   * Kept as a provider, so the dispatching injector is read on each injectMembers call rather than
   * when this object is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public AnalysisListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<AnalysisListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
    return new AnalysisListActivity_MembersInjector(fragmentInjector);
  }

  @Override
  public void injectMembers(AnalysisListActivity instance) {
    // This is the activity's only injection step. The activity adds no fields of its own beyond
    // what the base activity injector sets.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
  }
}
