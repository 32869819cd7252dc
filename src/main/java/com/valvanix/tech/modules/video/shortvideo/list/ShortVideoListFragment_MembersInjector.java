/*
 * Dagger members injector for ShortVideoListFragment. It stores providers for the fragment
 * injector and the list model. injectMembers sets the base fragment's injector first and then
 * assigns the model field from a fresh provider value. injectModel can also be called on its own
 * with a ready model.
 */
package com.valvanix.tech.modules.video.shortvideo.list;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShortVideoListFragment_MembersInjector implements MembersInjector<ShortVideoListFragment> {
  /**
   * Yields the injector handed to BaseFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Yields the ShortVideoListModel. Whether repeated calls share one model depends on how this
   * provider is scoped.
   */
  private final Provider<ShortVideoListModel> modelProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public ShortVideoListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ShortVideoListModel> modelProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Static equivalent of the constructor, taking providers in the same order.
   */
  public static MembersInjector<ShortVideoListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ShortVideoListModel> modelProvider) {
    return new ShortVideoListFragment_MembersInjector(fragmentInjectorProvider, modelProvider);
  }

  @Override
  public void injectMembers(ShortVideoListFragment instance) {
    // The base injector is set first, then the model.
    BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    // The model is taken from modelProvider on each injection.
    injectModel(instance, modelProvider.get());
  }

  /**
   * Only assigns the package-private field and does no null check.
   */
  public static void injectModel(ShortVideoListFragment instance, ShortVideoListModel model) {
    instance.model = model;
  }
}
