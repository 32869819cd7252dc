/*
 * Fills a QuotationListFragment's injected fields. The base fragment's child injector is set
 * first, then the presenter. Each injectMembers call takes a fresh value from each provider.
 */
package com.valvanix.tech.modules.main.quotation.list.fragment;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuotationListFragment_MembersInjector implements MembersInjector<QuotationListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjector;

  private final Provider<QuotationListPresenter> presenterProvider;

  public QuotationListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childInjector,
      Provider<QuotationListPresenter> presenterProvider) {
    this.childInjector = childInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuotationListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjector,
      Provider<QuotationListPresenter> presenterProvider) {
    return new QuotationListFragment_MembersInjector(childInjector, presenterProvider);
  }

  @Override
  public void injectMembers(QuotationListFragment instance) {
    // Base-class injection runs before this class's own field, matching the order of the class
    // hierarchy.
    BaseFragment_MembersInjector.injectActivityInjector(instance, childInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, which works because the field is package-private.
   */
  public static void injectPresenter(QuotationListFragment instance,
      QuotationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
