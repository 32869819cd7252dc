/*
 * Binds OrderContract.OrderView to the NewUserCouponDialog instance, once per activity scope, so
 * code needing that view gets the dialog.
 */
package com.valvanix.tech.modules.activites.coupon;

import com.valvanix.tech.trade.order.OrderContract;
import com.landavo.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewUserCouponModule {
    @ActivityScope
    @Provides
    static OrderContract.OrderView provideView(NewUserCouponDialog dialog) {
        return dialog;
    }

}
