package com.valvanix.tech.modules.share;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.j_2;

import javax.inject.Provider;

public final class ShareDialogMembersInjector implements MembersInjector<ShareDialog> {
  private final Provider<j_2<Fragment>> fragmentInjectorProvider;

  public ShareDialogMembersInjector(Provider<j_2<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ShareDialog> create(
      Provider<j_2<Fragment>> fragmentInjectorProvider) {
    return new ShareDialogMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    // The provider is asked for a value on every injectMembers call.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
