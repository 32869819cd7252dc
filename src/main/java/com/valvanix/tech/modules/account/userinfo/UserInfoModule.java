/*
 * Dagger module that lets the UserInfoActivity instance serve as both the user-info view and the
 * avatar upload view, each binding held for the activity's scope.
 */
package com.valvanix.tech.modules.account.userinfo;

import com.valvanix.tech.upload.UploadContract;
import com.landavo.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {
    @ActivityScope
    @Provides
    static UserInfoContract.UserInfoView provideUserInfoView(UserInfoActivity activity){
        return activity;
    }

    @ActivityScope
    @Provides
    static UploadContract.View2 provideAvatarUploadView(UserInfoActivity activity){
        return activity;
    }

}
