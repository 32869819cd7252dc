/*
 * Dagger members injector for PictureViewerActivity: it keeps a provider of the fragment
 * dispatching injector and, in injectMembers, passes a value from it to the base activity's
 * injector setter. The activity declares no injected fields of its own, so that is the only
 * injection step.
 */
package com.valvanix.tech.modules.common.image;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PictureViewerActivity_MembersInjector implements MembersInjector<PictureViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PictureViewerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<PictureViewerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new PictureViewerActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PictureViewerActivity instance) {
    // The provider is asked for a value on every injection.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
