/*
 * Injects an UnsubscribeActivity with a fragment injector, its only injected dependency. The
 * provider stored at construction is asked on each injectMembers call, and the value is stored on
 * the activity's base class through BaseActivity_MembersInjector.
 */
package com.valvanix.tech.modules.setting;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnsubscribeActivity_MembersInjector implements MembersInjector<UnsubscribeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public UnsubscribeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<UnsubscribeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new UnsubscribeActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(UnsubscribeActivity instance) {
    // Nothing beyond the base class field is injected for this activity.
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
  }
}
