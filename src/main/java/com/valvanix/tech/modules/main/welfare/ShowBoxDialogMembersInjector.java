package com.valvanix.tech.modules.main.welfare;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragmentInjector;

import dagger.android.j_2;

import javax.inject.Provider;

public final class ShowBoxDialogMembersInjector
    implements g.g_2<ShowBoxDialog> {
  private final Provider<j_2<Fragment>> childFragmentInjector;

  public ShowBoxDialogMembersInjector(
      Provider<j_2<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static g.g_2<ShowBoxDialog> create(
      Provider<j_2<Fragment>> childFragmentInjector) {
    return new ShowBoxDialogMembersInjector(childFragmentInjector);
  }

  @Override
  public void injectMembers(ShowBoxDialog instance) {
    BaseDialogFragmentInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
  }
}
