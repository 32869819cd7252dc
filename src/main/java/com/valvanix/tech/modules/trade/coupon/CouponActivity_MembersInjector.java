/*
 * Injects a CouponActivity by handing it the fragment injector that its base activity needs. The
 * provider is read on each injectMembers call, so each injection gets whatever instance the
 * provider supplies at that moment.
 */
package com.valvanix.tech.modules.trade.coupon;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    public CouponActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        this.fragmentInjector = fragmentInjector;
    }

    public static MembersInjector<CouponActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        return new CouponActivity_MembersInjector(fragmentInjector);
    }

    @Override
    public void injectMembers(CouponActivity instance) {
        // Delegates to the base activity's injector, so the field it sets lives in the base class.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
    }

}
