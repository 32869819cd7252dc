/*
 * Fills the activity's injected fields from three providers. injectMembers first hands the base
 * activity its fragment injector through BaseActivity_MembersInjector, then sets presenter, then
 * dataLoader. The static inject methods write each field directly. This works because the fields
 * are package-private and this class shares their package. Each injectMembers call asks every
 * provider for a value afresh, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.valvanix.tech.modules.account.bindalipay;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import com.valvanix.tech.realname.RealNamePresenter;
import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class BindAlipayAccountActivity_MembersInjector implements MembersInjector<BindAlipayAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<BindAlipayAccountPresenter> presenterProvider;

  private final Provider<RealNamePresenter> dataLoaderProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public BindAlipayAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BindAlipayAccountPresenter> presenterProvider,
      Provider<RealNamePresenter> dataLoaderProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataLoaderProvider = dataLoaderProvider;
  }

  public static MembersInjector<BindAlipayAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BindAlipayAccountPresenter> presenterProvider,
      Provider<RealNamePresenter> dataLoaderProvider) {
    return new BindAlipayAccountActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, dataLoaderProvider);
  }

  @Override
  public void injectMembers(BindAlipayAccountActivity instance) {
    // The base class is filled first, so its fragment injector is in place before this class's own
    // fields are set.
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataLoader(instance, dataLoaderProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without building this
   * injector.
   */
  public static void injectPresenter(BindAlipayAccountActivity instance,
      BindAlipayAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataLoader(BindAlipayAccountActivity instance,
      RealNamePresenter dataLoader) {
    instance.dataLoader = dataLoader;
  }
}
