/*
 * Supplies a TaskCompleteDialog with the fragment-dispatching injector used by BaseActivity. The
 * dialog's tips and views are filled separately by ARouter and view binding.
 */
package com.valvanix.tech.modules.task;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TaskCompleteDialog_MembersInjector implements MembersInjector<TaskCompleteDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  public TaskCompleteDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<TaskCompleteDialog> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector) {
    return new TaskCompleteDialog_MembersInjector(androidInjector);
  }

  @Override
  public void injectMembers(TaskCompleteDialog instance) {
    // The provider is called on each injection rather than once at construction.
    BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjector.get());
  }
}
