/*
 * Fills the injectable fields of a QuotationChannelFragment from two providers. The constructor
 * and create only store the providers, so no dependency is resolved until injectMembers runs.
 * injectMembers first hands the fragment injector to the base fragment's injector and then sets
 * the presenter field. Each provider is queried once per injectMembers call.
 */
package com.valvanix.tech.modules.main.quotation.list.channel;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuotationChannelFragment_MembersInjector
    implements MembersInjector<QuotationChannelFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<QuotationListPresenter> presenterProvider;

  public QuotationChannelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuotationChannelFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<QuotationListPresenter> presenterProvider) {
    return new QuotationChannelFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuotationChannelFragment instance) {
    // Base-class injection runs before this class's own field is set.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which works only because this class is in
   * the fragment's package.
   */
  public static void injectPresenter(QuotationChannelFragment instance,
      QuotationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
