package com.valvanix.tech.modules.main.welfare;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragmentInjector;

import dagger.android.j_2;

import javax.inject.Provider;

public final class TaskListFragmentMembersInjector
    implements g.g_2<TaskListFragment> {
  private final Provider<j_2<Fragment>> childFragmentInjector;

  public TaskListFragmentMembersInjector(
      Provider<j_2<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static g.g_2<TaskListFragment> create(
      Provider<j_2<Fragment>> childFragmentInjector) {
    return new TaskListFragmentMembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    BaseFragmentInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
  }
}
