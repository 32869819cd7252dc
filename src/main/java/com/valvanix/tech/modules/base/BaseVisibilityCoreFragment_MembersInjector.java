/*
 * Supplies a BaseVisibilityCoreFragment with the fragment-level DispatchingAndroidInjector by
 * fetching it from the provider and passing it to the BaseFragment injection helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseVisibilityCoreFragment_MembersInjector
        implements MembersInjector<BaseVisibilityCoreFragment> {
    /**
     * Kept as a provider so the injector is obtained only when injection happens.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseVisibilityCoreFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseVisibilityCoreFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseVisibilityCoreFragment_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseVisibilityCoreFragment instance) {
        // Delegation alone is enough because this fragment declares no injected members.
        BaseFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
