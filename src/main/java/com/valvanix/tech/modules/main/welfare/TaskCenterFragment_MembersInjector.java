/*
 * Injects a TaskCenterFragment. The base fragment's injector is set first through
 * BaseFragment_MembersInjector, then the presenter field from the second provider. Each provider
 * is asked once per call.
 */
package com.valvanix.tech.modules.main.welfare;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskCenterFragment_MembersInjector
    implements dagger.MembersInjector<TaskCenterFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  /**
   * The presenter it yields is built by TaskCenterPresenter_Factory from an ApiService and a
   * TaskCenterFragment.
   */
  private final Provider<TaskCenterPresenter> presenterProvider;

  public TaskCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<TaskCenterPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<TaskCenterFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<TaskCenterPresenter> presenterProvider) {
    return new TaskCenterFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(TaskCenterFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no null check. The field must stay visible to this package.
   */
  public static void injectPresenter(TaskCenterFragment instance, TaskCenterPresenter presenter) {
    instance.presenter = presenter;
  }
}
