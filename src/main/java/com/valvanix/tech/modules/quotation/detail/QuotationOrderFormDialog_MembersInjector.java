/*
 * Injects a QuotationOrderFormDialog. injectMembers first hands the fragment injector to the base
 * activity helper, then sets the presenter field from its provider. The presenter's constructor
 * takes the dialog too, so dialog and presenter hold references to each other.
 */
package com.valvanix.tech.modules.quotation.detail;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuotationOrderFormDialog_MembersInjector implements MembersInjector<QuotationOrderFormDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<QuotationOrderPresenter> presenterProvider;

  public QuotationOrderFormDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<QuotationOrderPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuotationOrderFormDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<QuotationOrderPresenter> presenterProvider) {
    return new QuotationOrderFormDialog_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuotationOrderFormDialog instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    // The base-class field is filled before the dialog's own presenter field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      QuotationOrderFormDialog instance, QuotationOrderPresenter presenter) {
    // Writes the package-visible @Inject field directly, so presenter must not become private.
    instance.presenter = presenter;
  }
}
