/*
 * Binds MasterHomeFragment as the OrderContract.OrderView in fragment scope, so anything in that
 * scope that asks for an OrderView receives this fragment.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import com.valvanix.tech.trade.order.OrderContract;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class MasterHomeModule {

    @FragmentScope
    @Provides
    static OrderContract.OrderView provideView(MasterHomeFragment instance) {
        return instance;
    }
}
