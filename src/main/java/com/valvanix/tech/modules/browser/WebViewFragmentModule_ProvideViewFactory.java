/*
 * Dagger factory for the View2 binding: get and provideInstance take the fragment from its
 * provider and pass it through the module's provideView, which null-checks the result; create
 * builds a factory around a fragment provider.
 */
package com.valvanix.tech.modules.browser;

import com.valvanix.tech.upload.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewFragmentModule_ProvideViewFactory implements Factory<UploadContract.View2> {
  private final Provider<WebViewFragment> fragmentProvider;

  public WebViewFragmentModule_ProvideViewFactory(
      Provider<WebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UploadContract.View2 get() {
    return provideInstance(fragmentProvider);
  }

  public static UploadContract.View2 provideInstance(Provider<WebViewFragment> fragmentProvider) {
    return provideView(fragmentProvider.get());
  }

  public static WebViewFragmentModule_ProvideViewFactory create(
      Provider<WebViewFragment> fragmentProvider) {
    return new WebViewFragmentModule_ProvideViewFactory(fragmentProvider);
  }

  public static UploadContract.View2 provideView(WebViewFragment fragment) {
    // The module returns its argument, so this check fails only when the provided fragment is
    // null, throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(WebViewFragmentModule.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
