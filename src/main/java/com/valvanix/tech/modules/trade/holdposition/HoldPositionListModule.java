/*
 * Dagger module that binds the list fragment itself as the OrderView, with one instance per
 * fragment scope.
 */
package com.valvanix.tech.modules.trade.holdposition;

import com.valvanix.tech.trade.order.OrderContract.OrderView;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class HoldPositionListModule {
    @Provides
    @FragmentScope
    static OrderView provideView(HoldPositionListFragment fragment) {
        return fragment;
    }
}
