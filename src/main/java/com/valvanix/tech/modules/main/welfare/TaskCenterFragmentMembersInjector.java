package com.valvanix.tech.modules.main.welfare;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import javax.inject.Provider;

public final class TaskCenterFragmentMembersInjector
    implements g.g_2<TaskCenterFragment> {
  private final Provider<j_2<Fragment>> childFragmentInjector;

  private final Provider<TaskCenterPresenter> presenterProvider;

  public TaskCenterFragmentMembersInjector(
      Provider<j_2<Fragment>> childFragmentInjector,
      Provider<TaskCenterPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static g.g_2<TaskCenterFragment> create(
      Provider<j_2<Fragment>> childFragmentInjector,
      Provider<TaskCenterPresenter> presenterProvider) {
    return new TaskCenterFragmentMembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(TaskCenterFragment instance) {
    BaseFragmentInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskCenterFragment instance, TaskCenterPresenter presenter) {
    instance.presenter = presenter;
  }
}
