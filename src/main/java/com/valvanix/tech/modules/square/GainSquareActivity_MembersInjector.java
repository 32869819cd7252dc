/*
 * Injects a GainSquareActivity by handing it the fragment-dispatching injector that
 * BaseActivity_MembersInjector assigns, and injects nothing beyond that.
 */
package com.valvanix.tech.modules.square;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class GainSquareActivity_MembersInjector implements MembersInjector<GainSquareActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  public GainSquareActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<GainSquareActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector) {
    return new GainSquareActivity_MembersInjector(androidInjector);
  }

  @Override
  public void injectMembers(GainSquareActivity instance) {
    // The provider is queried on each injection instead of once at construction, so whatever it
    // supplies at that moment is what the activity receives.
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjector.get());
  }
}
