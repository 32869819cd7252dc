/*
 * Injects a VideoPlayerActivity with a fragment injector, its only injected dependency. The
 * provider kept from construction is asked once per injectMembers call, and the value is stored on
 * the activity's base class through BaseActivity_MembersInjector.
 */
package com.valvanix.tech.modules.video;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public VideoPlayerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new VideoPlayerActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // No other fields are injected for this activity.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
  }
}
