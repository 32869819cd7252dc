/*
 * Injects a QuotationAnalysisFragment. It passes the fragment dispatching injector to the base
 * fragment injector, then sets the presenter field from its provider. Both values are read from
 * their providers on each injectMembers call.
 */
package com.valvanix.tech.modules.analysis;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuotationAnalysisFragment_MembersInjector implements MembersInjector<QuotationAnalysisFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  /**
   * Each get() supplies the presenter. Whether it is a new instance depends on how this provider
   * is built.
   */
  private final Provider<QuotationAnalysisPresenter> presenter;

  public QuotationAnalysisFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<QuotationAnalysisPresenter> presenter) {
    this.fragmentInjector = fragmentInjector;
    this.presenter = presenter;
  }

  public static MembersInjector<QuotationAnalysisFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<QuotationAnalysisPresenter> presenter) {
    return new QuotationAnalysisFragment_MembersInjector(fragmentInjector, presenter);
  }

  public static void injectPresenter(QuotationAnalysisFragment instance,
      QuotationAnalysisPresenter presenter) {
    // Writes to the fragment's package-visible presenter field. The field must stay non-private
    // for this assignment to compile.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(QuotationAnalysisFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    // Sets the presenter after the base injection, so it is in place before loadPage can call
    // applyParams.
    injectPresenter(instance, presenter.get());
  }
}
