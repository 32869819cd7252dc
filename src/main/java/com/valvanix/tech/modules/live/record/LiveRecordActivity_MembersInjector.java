/*
 * Lets Dagger fill a LiveRecordActivity's injected members. The single step reads the fragment
 * DispatchingAndroidInjector from the provider at call time and hands it to
 * BaseActivity_MembersInjector.
 */
package com.valvanix.tech.modules.live.record;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class LiveRecordActivity_MembersInjector implements MembersInjector<LiveRecordActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public LiveRecordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<LiveRecordActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new LiveRecordActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(LiveRecordActivity instance) {
        // Nothing else is injected here; LiveRecordFragment, in the same package, gets its
        // presenter through its own injector rather than this activity's.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
