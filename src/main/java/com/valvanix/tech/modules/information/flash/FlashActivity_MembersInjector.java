/*
 * Lets Dagger fill a FlashActivity's injected members. Its only step passes the fragment
 * DispatchingAndroidInjector to BaseActivity_MembersInjector, so the field it sets belongs to the
 * base activity rather than to FlashActivity itself.
 */
package com.valvanix.tech.modules.information.flash;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlashActivity_MembersInjector implements MembersInjector<FlashActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public FlashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<FlashActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new com.valvanix.tech.modules.information.flash.FlashActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(FlashActivity instance) {
        // The provider is read on each call rather than in the constructor, so every injected
        // activity gets whatever the provider returns at that moment.
        BaseActivity_MembersInjector.injectActivityInjector(instance, this.androidInjectorProvider.get());
    }
}
