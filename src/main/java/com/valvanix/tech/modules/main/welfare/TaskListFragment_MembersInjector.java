/*
 * Fills a TaskListFragment's injected members after it is built: create wraps the provider of the
 * child-fragment injector, and each injectMembers call takes a value from that provider and passes
 * it with the fragment to BaseFragment_MembersInjector.injectActivityInjector.
 */
package com.valvanix.tech.modules.main.welfare;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskListFragment_MembersInjector
    implements dagger.MembersInjector<TaskListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  public TaskListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static dagger.MembersInjector<TaskListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    return new TaskListFragment_MembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    // get is called once per injection, so this injector holds no value between fragments.
    BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
  }
}
