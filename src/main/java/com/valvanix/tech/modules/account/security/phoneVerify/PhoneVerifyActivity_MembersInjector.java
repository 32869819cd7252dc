/*
 * Dagger members injector for PhoneVerifyActivity. create wraps a provider of the fragment
 * dispatching injector. injectMembers passes a value from that provider, along with the activity,
 * to BaseActivity_MembersInjector.injectActivityInjector.
 */
package com.valvanix.tech.modules.account.security.phoneVerify;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhoneVerifyActivity_MembersInjector implements MembersInjector<PhoneVerifyActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public PhoneVerifyActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<PhoneVerifyActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new PhoneVerifyActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(PhoneVerifyActivity instance) {
        // The provider is read on every injection. The activity gets no other injected members
        // from this class.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
