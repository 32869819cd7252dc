/*
 * Supplies UploadContract.View2 by taking the activity from its provider and passing it through
 * UserInfoModule.provideAvatarUploadView.
 */
package com.valvanix.tech.modules.account.userinfo;

import com.valvanix.tech.upload.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideAvatarUploadViewFactory implements Factory<UploadContract.View2> {
    private final Provider<UserInfoActivity> activityProvider;

    public UserInfoModule_ProvideAvatarUploadViewFactory(Provider<UserInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static UserInfoModule_ProvideAvatarUploadViewFactory create(Provider<UserInfoActivity> activityProvider) {
        return new UserInfoModule_ProvideAvatarUploadViewFactory(activityProvider);
    }

    /**
     * get() delegates here, so each call asks the provider for the activity again.
     */
    public static UploadContract.View2 provideInstance(Provider<UserInfoActivity> activityProvider) {
        return provideAvatarUploadView(activityProvider.get());
    }

    public static UploadContract.View2 provideAvatarUploadView(UserInfoActivity activity) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(UserInfoModule.provideAvatarUploadView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UploadContract.View2 get() {
        return provideInstance(activityProvider);
    }
}
