/*
 * Dagger members injector for WebViewFragment that holds providers for the fragment dispatching
 * injector and the upload presenter. injectMembers first sets the base fragment's injector field,
 * then sets the presenter field. injectPresenter writes the package-visible presenter field
 * directly and can be called on its own.
 */
package com.valvanix.tech.modules.browser;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.upload.UploadPresenter;
import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final Provider<UploadPresenter> presenterProvider;

  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<UploadPresenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<UploadPresenter> presenterProvider) {
    return new WebViewFragment_MembersInjector(dispatchingInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectActivityInjector(instance, dispatchingInjectorProvider.get());
    // The presenter provider is asked again on every injection; whether that yields a new
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WebViewFragment instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
