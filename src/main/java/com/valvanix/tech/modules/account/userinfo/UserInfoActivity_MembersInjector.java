/*
 * Fills UserInfoActivity's injected fields. injectMembers sets the base activity's fragment
 * injector first, then presenter, then imageUploader, taking each from its Provider at that
 * moment. The static inject methods write the fields directly, which is why presenter and
 * imageUploader in UserInfoActivity are not private.
 */
package com.valvanix.tech.modules.account.userinfo;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;
import com.valvanix.tech.upload.UploadPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector;
    private final Provider<UserInfoPresenter> presenterProvider;
    private final Provider<UploadPresenter> imageUploaderProvider;

    public UserInfoActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector,
            Provider<UserInfoPresenter> presenterProvider,
            Provider<UploadPresenter> imageUploaderProvider) {
        this.dispatchingFragmentInjector = dispatchingFragmentInjector;
        this.presenterProvider = presenterProvider;
        this.imageUploaderProvider = imageUploaderProvider;
    }

    /**
     * Only stores the providers; none is resolved until injectMembers calls get().
     */
    public static MembersInjector<UserInfoActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector,
            Provider<UserInfoPresenter> presenterProvider,
            Provider<UploadPresenter> imageUploaderProvider) {
        return new UserInfoActivity_MembersInjector(
                dispatchingFragmentInjector, presenterProvider, imageUploaderProvider);
    }

    public static void injectPresenter(UserInfoActivity instance, UserInfoPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageUploader(UserInfoActivity instance, UploadPresenter imageUploader) {
        instance.imageUploader = imageUploader;
    }

    @Override
    public void injectMembers(UserInfoActivity instance) {
        // The base class's field is filled before this activity's own fields.
        BaseActivity_MembersInjector.injectActivityInjector(instance, dispatchingFragmentInjector.get());
        injectPresenter(instance, presenterProvider.get());
        injectImageUploader(instance, imageUploaderProvider.get());
    }
}
