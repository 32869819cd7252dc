/*
 * Fills a ProfitTabFragment's injected fields: first the fragment injector held by its base class,
 * then its ProfitTabPresenter. create only stores the providers. Each injectMembers call takes one
 * value from each provider, in that order.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfitTabFragment_MembersInjector implements MembersInjector<ProfitTabFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ProfitTabPresenter> presenterProvider;

  public ProfitTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ProfitTabPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfitTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ProfitTabPresenter> presenterProvider) {
    return new ProfitTabFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfitTabFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    // Must run before initData2, which calls presenter.loadCommodities.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so ProfitTabFragment.presenter must stay visible within this
   * package.
   */
  public static void injectPresenter(ProfitTabFragment instance,
      ProfitTabPresenter presenter) {
    instance.presenter = presenter;
  }
}
