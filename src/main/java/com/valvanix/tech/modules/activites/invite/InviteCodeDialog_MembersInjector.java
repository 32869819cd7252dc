/*
 * Injects an InviteCodeDialog: injectMembers sets the base activity's fragment injector and then
 * the presenter field, taking a fresh value from each provider on every call.
 */
package com.valvanix.tech.modules.activites.invite;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InviteCodeDialog_MembersInjector implements MembersInjector<InviteCodeDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<InviteCodePresenter> presenterProvider;

  public InviteCodeDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<InviteCodePresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteCodeDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<InviteCodePresenter> presenterProvider) {
    return new InviteCodeDialog_MembersInjector(fragmentInjector, presenterProvider);
  }

  /**
   * Writes the package-visible presenter field directly; the presenter itself is built around this
   * same dialog, so the dialog must be available to the graph before injection.
   */
  public static void injectPresenter(InviteCodeDialog instance, InviteCodePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(InviteCodeDialog instance) {
    // Base-class injection runs before the subclass field, following the class hierarchy order.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
