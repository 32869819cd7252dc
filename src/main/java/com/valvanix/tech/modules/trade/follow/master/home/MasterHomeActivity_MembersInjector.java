/*
 * Injects a MasterHomeActivity with its one dependency, the fragment dispatching injector. The
 * value is stored through the base activity's injector helper so that fragments hosted by the
 * activity can be injected in turn.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MasterHomeActivity_MembersInjector implements MembersInjector<MasterHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  public MasterHomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<MasterHomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector) {
    return new MasterHomeActivity_MembersInjector(androidInjector);
  }

  @Override
  public void injectMembers(MasterHomeActivity instance) {
    // The provider is asked again on every injection.
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjector.get());
  }
}
