/*
 * Injects a ShowBoxDialog by handing the fragment injector from its one provider to
 * BaseDialogFragment_MembersInjector. The dialog gets no other fields here.
 */
package com.valvanix.tech.modules.main.welfare;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShowBoxDialog_MembersInjector
    implements dagger.MembersInjector<ShowBoxDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  public ShowBoxDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static dagger.MembersInjector<ShowBoxDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    return new ShowBoxDialog_MembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(ShowBoxDialog instance) {
    // The provider is called on each injectMembers call, not when the injector is created.
    BaseDialogFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjector.get());
  }
}
