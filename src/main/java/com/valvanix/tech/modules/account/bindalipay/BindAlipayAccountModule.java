/*
 * Binds the activity as the RealNameContract.View2 that RealNamePresenter reports to, one per
 * activity scope.
 */
package com.valvanix.tech.modules.account.bindalipay;

import com.valvanix.tech.realname.RealNameContract;
import com.landavo.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class BindAlipayAccountModule {

    @ActivityScope
    @Provides
    static RealNameContract.View2 provideActivity(BindAlipayAccountActivity activity) {
        return activity;
    }

}
