/*
 * Supplies the product fragment wherever OrderContract.OrderView is injected, reusing one instance
 * per fragment scope.
 */
package com.valvanix.tech.modules.trade.product;

import com.valvanix.tech.trade.order.OrderContract;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class TradeProductModule {

    @Provides
    @FragmentScope
    static OrderContract.OrderView provideView(TradeProductFragment fragment) {
        return fragment;
    }
}
