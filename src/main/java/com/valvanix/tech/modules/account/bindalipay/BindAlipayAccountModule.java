package com.valvanix.tech.modules.account.bindalipay;

import com.valvanix.tech.realname.RealNameContract;
import com.landavo.base.di.scope.ActivityScope;

import g.h_2;
import g.i_2;

@h_2
public abstract class BindAlipayAccountModule {

    @ActivityScope
    @i_2
    static RealNameContract.View2 provideActivity(BindAlipayAccountActivity activity) {
        return activity;
    }

}
