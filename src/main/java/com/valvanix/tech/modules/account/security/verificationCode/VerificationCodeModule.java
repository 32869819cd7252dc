/*
 * Provides the scoped activity under both LoginContract.View2 and AccountContract.View2.
 * Dependencies asking for either interface get this same screen, one instance per activity scope.
 * The presenters need this to report back to it.
 */
package com.valvanix.tech.modules.account.security.verificationCode;

import com.valvanix.tech.account.AccountContract;
import com.valvanix.tech.modules.login.LoginContract;
import com.landavo.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class VerificationCodeModule {

    @ActivityScope
    @Provides
    static LoginContract.View2 provideView(VerificationCodeActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    static AccountContract.View2 provideVerificationListener(VerificationCodeActivity activity) {
        return activity;
    }
}
