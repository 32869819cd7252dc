/*
 * Binds the CouponListFragment itself as the OrderContract.OrderView for the fragment scope, so
 * one view instance is shared within that scope.
 */
package com.valvanix.tech.modules.trade.coupon.list;

import com.valvanix.tech.trade.order.OrderContract;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class CouponListModule {
    @Provides
    @FragmentScope
    static OrderContract.OrderView provideView(CouponListFragment view) {
        return view;
    }
}
