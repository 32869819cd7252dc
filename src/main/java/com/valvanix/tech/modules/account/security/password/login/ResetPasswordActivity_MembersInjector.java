/*
 * Dagger members injector for ResetPasswordActivity. It holds providers for the fragment
 * dispatching injector and for ResetPasswordPresenter. injectMembers takes one value from each:
 * the first goes to the base activity injector, the second into the activity's presenter field.
 */
package com.valvanix.tech.modules.account.security.password.login;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ResetPasswordPresenter> presenterProvider;

    public ResetPasswordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ResetPasswordPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResetPasswordActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ResetPasswordPresenter> presenterProvider) {
        return new ResetPasswordActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    /**
     * Assigns the package-visible presenter field directly, so this class must stay in the
     * activity's package.
     */
    public static void injectPresenter(ResetPasswordActivity instance, ResetPasswordPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ResetPasswordActivity instance) {
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
        // A presenter is requested from its provider on every injection; whether it is shared
        // depends on that provider.
        injectPresenter(instance, presenterProvider.get());
    }
}
