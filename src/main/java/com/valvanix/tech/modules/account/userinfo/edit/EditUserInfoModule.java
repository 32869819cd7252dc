package com.valvanix.tech.modules.account.userinfo.edit;

import com.valvanix.tech.modules.account.userinfo.UserInfoContract;
import com.landavo.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the edit screen as the user-info view, so it gets a UserInfoPresenter of its own.
 */
@Module
public class EditUserInfoModule {
    @ActivityScope
    @Provides
    static UserInfoContract.UserInfoView provideUserInfoView(EditUserInfoActivity activity) {
        return activity;
    }
}
