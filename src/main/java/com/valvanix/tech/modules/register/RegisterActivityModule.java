/*
 * Binds the registration activity as the account contract view within activity scope, so injected
 * collaborators needing that view receive this screen.
 */
package com.valvanix.tech.modules.register;

import com.valvanix.tech.account.AccountContract;
import com.landavo.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class RegisterActivityModule {

    @ActivityScope
    @Provides
    static AccountContract.View2 provideView(RegisterActivity activity) {
        return activity;
    }
}
