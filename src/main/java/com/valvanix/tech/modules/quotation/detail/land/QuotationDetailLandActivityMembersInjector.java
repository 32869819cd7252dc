package com.valvanix.tech.modules.quotation.detail.land;

import androidx.fragment.app.Fragment;

import dagger.android.j_2;

import javax.inject.Provider;

/**
 * Only the activity injector is set here; the activity has no injected fields of its own.
 */
public final class QuotationDetailLandActivityMembersInjector implements g.g_2<QuotationDetailLandActivity> {
  private final Provider<j_2<Fragment>> childFragmentInjectorProvider;

  public QuotationDetailLandActivityMembersInjector(
      Provider<j_2<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static g.g_2<QuotationDetailLandActivity> create(
      Provider<j_2<Fragment>> childFragmentInjectorProvider) {
    return new QuotationDetailLandActivityMembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QuotationDetailLandActivity instance) {
    // A value is taken from the provider on every injection, not cached in this injector.
    com.landavo.base.app.BaseActivity_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
  }
}
