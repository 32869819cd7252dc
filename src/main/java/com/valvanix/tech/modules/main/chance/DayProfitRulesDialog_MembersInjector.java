/*
 * Sets the fragment injector field of a DayProfitRulesDialog through the activity base-class
 * helper. The provider is only stored at construction, and each injectMembers call takes a new
 * value from it.
 */
package com.valvanix.tech.modules.main.chance;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DayProfitRulesDialog_MembersInjector implements MembersInjector<DayProfitRulesDialog> {

  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public DayProfitRulesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DayProfitRulesDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new DayProfitRulesDialog_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DayProfitRulesDialog instance) {
    // The activity helper is used here rather than the fragment one, so the dialog has to stay a
    // type that BaseActivity_MembersInjector accepts.
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
  }
}
