/*
 * Dagger factory that yields the version-check view by taking the fragment from its provider and
 * passing it through the module method. Each get() call asks the provider again, so this class
 * caches nothing.
 */
package com.valvanix.tech.modules.main.user;

import com.valvanix.tech.modules.version.VersionContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFragmentModule_ProvideVersionViewFactory implements dagger.internal.Factory<VersionContract.View2> {
  private final Provider<UserFragment> fragmentProvider;

  public UserFragmentModule_ProvideVersionViewFactory(Provider<UserFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static UserFragmentModule_ProvideVersionViewFactory create(
      Provider<UserFragment> fragmentProvider) {
    return new UserFragmentModule_ProvideVersionViewFactory(fragmentProvider);
  }

  public static VersionContract.View2 proxyProvideVersionView(
      Provider<UserFragment> fragmentProvider) {
    return provideVersionView(fragmentProvider.get());
  }

  public static VersionContract.View2 provideVersionView(UserFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(UserFragmentModule.provideVersionView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VersionContract.View2 get() {
    return proxyProvideVersionView(fragmentProvider);
  }
}
