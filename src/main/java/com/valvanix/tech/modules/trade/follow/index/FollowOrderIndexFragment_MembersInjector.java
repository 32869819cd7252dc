/*
 * Fills the dependency fields of a FollowOrderIndexFragment with the base fragment's activity
 * injector and its IndexPresenter. Each value is taken from its provider at the moment of
 * injection.
 */
package com.valvanix.tech.modules.trade.follow.index;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FollowOrderIndexFragment_MembersInjector implements MembersInjector<FollowOrderIndexFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<IndexPresenter> presenterProvider;

  public FollowOrderIndexFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<IndexPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowOrderIndexFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<IndexPresenter> presenterProvider) {
    return new FollowOrderIndexFragment_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderIndexFragment instance) {
    // The inherited field is set before the presenter. Each injectMembers call asks both providers
    // again, so every fragment instance gets whatever the providers return at that moment.
    BaseFragment_MembersInjector.injectActivityInjector(instance, androidInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the package-visible presenter field, which is why this class lives in the
   * fragment's package.
   */
  public static void injectPresenter(FollowOrderIndexFragment instance, IndexPresenter presenter) {
    instance.presenter = presenter;
  }
}
