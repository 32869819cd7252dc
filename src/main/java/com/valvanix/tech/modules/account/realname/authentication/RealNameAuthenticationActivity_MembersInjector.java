/*
 * Injects a RealNameAuthenticationActivity. The fragment dispatching injector is handed to
 * BaseActivity_MembersInjector first. Then a RealNameAuthenticationPresenter from its provider is
 * written into the activity's presenter field. Both providers are read once per injectMembers
 * call.
 */
package com.valvanix.tech.modules.account.realname.authentication;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RealNameAuthenticationActivity_MembersInjector implements dagger.MembersInjector<RealNameAuthenticationActivity> {
    /**
     * Resolved at injection time and passed to the base activity injection, not assigned to an
     * activity field by this class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<RealNameAuthenticationPresenter> presenterProvider;

    public RealNameAuthenticationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<RealNameAuthenticationPresenter> presenterProvider) {
        this.fragmentInjector = fragmentInjector;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<RealNameAuthenticationActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<RealNameAuthenticationPresenter> presenterProvider) {
        return new RealNameAuthenticationActivity_MembersInjector(fragmentInjector, presenterProvider);
    }

    @Override
    public void injectMembers(RealNameAuthenticationActivity instance) {
        // Base-class members are set before the activity's own presenter.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * This is a direct field write, so presenter must stay visible to this package, and renaming
     * the field means changing this method.
     */
    public static void injectPresenter(RealNameAuthenticationActivity instance,
            RealNameAuthenticationPresenter presenter) {
        instance.presenter = presenter;
    }
}
