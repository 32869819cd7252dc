/*
 * Dagger members injector for AiCustomerFragment. injectMembers first passes the dispatching
 * fragment injector to BaseFragment_MembersInjector for the base class, then sets the fragment's
 * package-private presenter field from its provider. The static injectPresenter assigns a
 * presenter without needing an injector instance.
 */
package com.valvanix.tech.modules.service;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AiCustomerFragment_MembersInjector implements MembersInjector<AiCustomerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AiCustomerPresenter> presenterProvider;

  public AiCustomerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AiCustomerPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AiCustomerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AiCustomerPresenter> presenterProvider) {
    return new AiCustomerFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AiCustomerFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    // The presenter must be set before initViews, which calls presenter.loadPresetQuestions().
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AiCustomerFragment instance, AiCustomerPresenter presenter) {
    instance.presenter = presenter;
  }
}
