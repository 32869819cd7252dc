/*
 * Dagger members injector for ShowRealNameSuccessDialog. It holds a provider of the fragment
 * dispatching injector. injectMembers passes a fresh value from that provider, along with the
 * dialog, to BaseActivity_MembersInjector.injectActivityInjector.
 */
package com.valvanix.tech.modules.account.realname.dialog;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShowRealNameSuccessDialog_MembersInjector implements MembersInjector<ShowRealNameSuccessDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public ShowRealNameSuccessDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<ShowRealNameSuccessDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new ShowRealNameSuccessDialog_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ShowRealNameSuccessDialog instance) {
        // The fragment dispatching injector is the only dependency supplied here. The dialog gets
        // no other injected members from this class.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
