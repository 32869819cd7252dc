/*
 * Supplies UserInfoContract.UserInfoView by taking the activity from its provider and passing it
 * through UserInfoModule.provideUserInfoView.
 */
package com.valvanix.tech.modules.account.userinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoViewFactory implements Factory<UserInfoContract.UserInfoView> {
    private final Provider<UserInfoActivity> activityProvider;

    public UserInfoModule_ProvideUserInfoViewFactory(Provider<UserInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static UserInfoModule_ProvideUserInfoViewFactory create(Provider<UserInfoActivity> activityProvider) {
        return new UserInfoModule_ProvideUserInfoViewFactory(activityProvider);
    }

    /**
     * get() delegates here, so each call asks the provider for the activity again.
     */
    public static UserInfoContract.UserInfoView provideInstance(Provider<UserInfoActivity> activityProvider) {
        return provideUserInfoView(activityProvider.get());
    }

    public static UserInfoContract.UserInfoView provideUserInfoView(UserInfoActivity activity) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(UserInfoModule.provideUserInfoView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserInfoContract.UserInfoView get() {
        return provideInstance(activityProvider);
    }
}
