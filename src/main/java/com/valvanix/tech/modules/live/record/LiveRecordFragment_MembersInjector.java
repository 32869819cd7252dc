/*
 * Lets Dagger fill a LiveRecordFragment's injected members in two steps: first the base fragment's
 * injector field through BaseFragment_MembersInjector, then the fragment's own presenter field.
 * Both providers are held and read only when injectMembers runs, so each injected fragment gets
 * whatever the providers return at that time.
 */
package com.valvanix.tech.modules.live.record;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class LiveRecordFragment_MembersInjector implements MembersInjector<LiveRecordFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<LiveRecordPresenter> presenterProvider;

    public LiveRecordFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<LiveRecordPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LiveRecordFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<LiveRecordPresenter> presenterProvider) {
        return new LiveRecordFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    /**
     * Writes the presenter field directly, so that field must stay visible to this package. A null
     * presenter is stored as it is.
     */
    public static void injectPresenter(LiveRecordFragment instance, LiveRecordPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(LiveRecordFragment instance) {
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
