/*
 * Binds FollowOrderFragment2 as the OrderView within fragment scope, so a request for OrderView
 * there receives that fragment itself.
 */
package com.valvanix.tech.follow;

import com.valvanix.tech.trade.order.OrderContract.OrderView;
import com.landavo.base.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class FollowOrderModule {

    @FragmentScope
    @Provides
    static OrderView provideView(FollowOrderFragment2 fragment) {
        return fragment;
    }

}
