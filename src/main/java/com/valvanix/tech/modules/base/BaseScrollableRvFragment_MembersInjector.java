/*
 * Supplies a BaseScrollableRvFragment of any item type with the fragment-level
 * DispatchingAndroidInjector, fetched from the provider and passed to the BaseFragment injection
 * helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseScrollableRvFragment_MembersInjector<T> implements MembersInjector<BaseScrollableRvFragment<T>> {
    /**
     * Read through get() on each injection rather than stored as an injector.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseScrollableRvFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static <T> MembersInjector<BaseScrollableRvFragment<T>> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        // The item type parameter only carries through to the injector's type; injection does not
        // depend on it.
        return new BaseScrollableRvFragment_MembersInjector<T>(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseScrollableRvFragment<T> instance) {
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
