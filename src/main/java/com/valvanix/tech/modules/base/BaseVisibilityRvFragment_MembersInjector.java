/*
 * Supplies a BaseVisibilityRvFragment of any item type with the fragment-level
 * DispatchingAndroidInjector, fetched from the provider and passed to the BaseFragment injection
 * helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseVisibilityRvFragment_MembersInjector<T>
        implements MembersInjector<BaseVisibilityRvFragment<T>> {
    /**
     * Provider whose get() runs once per injection.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseVisibilityRvFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static <T> MembersInjector<BaseVisibilityRvFragment<T>> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        // The item type parameter only shapes the injector's type; the injection is the same for
        // every type.
        return new BaseVisibilityRvFragment_MembersInjector<T>(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseVisibilityRvFragment<T> instance) {
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
