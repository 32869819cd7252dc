/*
 * Dagger members injector for NewCouponLossDialog, with the same shape as the gain dialog's
 * injector. The base activity's fragment injector is set first. Then a PopTypeManager from its
 * provider goes into the dialog's couponPresenter field.
 */
package com.valvanix.tech.modules.activites.coupon;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewCouponLossDialog_MembersInjector implements MembersInjector<NewCouponLossDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final Provider<PopTypeManager> popTypeManagerProvider;

  public NewCouponLossDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<PopTypeManager> popTypeManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.popTypeManagerProvider = popTypeManagerProvider;
  }

  public static MembersInjector<NewCouponLossDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<PopTypeManager> popTypeManagerProvider) {
    return new NewCouponLossDialog_MembersInjector(dispatchingInjectorProvider, popTypeManagerProvider);
  }

  @Override
  public void injectMembers(NewCouponLossDialog instance) {
    BaseActivity_MembersInjector.injectActivityInjector(instance, dispatchingInjectorProvider.get());
    // Each injection calls the provider again, so whether dialogs share one manager depends on the
    // provider's scope.
    injectCouponPresenter(instance, popTypeManagerProvider.get());
  }

  /**
   * Direct field assignment from this class means the field must not be private in the dialog.
   */
  public static void injectCouponPresenter(NewCouponLossDialog instance,
      PopTypeManager couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
