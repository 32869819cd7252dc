/*
 * Fills a FlashFragment in two steps: the Fragment dispatching injector goes to
 * BaseFragment_MembersInjector, then a FlashPresenter goes into the fragment's presenter field
 * through the static injectPresenter. Both providers sit in final fields set once at construction
 * and are read on each injectMembers call, so the fragment gets whatever they yield at that time.
 */
package com.valvanix.tech.modules.information.flash;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields, setting the base fragment injector first and then the
 * presenter.
 */
public final class FlashFragment_MembersInjector implements MembersInjector<FlashFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final Provider<FlashPresenter> presenterProvider;

    public FlashFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<FlashPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FlashFragment> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<FlashPresenter> presenterProvider) {
        return new FlashFragment_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(FlashFragment instance) {
        BaseFragment_MembersInjector.injectActivityInjector(instance, this.androidInjectorProvider.get());
        // Runs after the base step, so if the first provider throws, the presenter is never set;
        // each call asks the presenter provider again.
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * This assigns the package-private field directly, so this class must stay in FlashFragment's
     * package.
     */
    public static void injectPresenter(FlashFragment instance, FlashPresenter presenter) {
        instance.presenter = presenter;
    }
}
