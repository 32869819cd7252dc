/*
 * Dagger members injector for FundsFragment. The fragment has no injected fields of its own, so
 * injectMembers only fetches a child-fragment dispatching injector from the provider and hands it
 * to the base fragment's injector method.
 */
package com.valvanix.tech.funds;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FundsFragment_MembersInjector implements MembersInjector<FundsFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public FundsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    /**
     * Static factory matching the constructor, through which the injection graph obtains this
     * injector.
     */
    public static MembersInjector<FundsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new FundsFragment_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(FundsFragment instance) {
        BaseFragment_MembersInjector.injectActivityInjector(instance, childFragmentInjectorProvider.get());
    }
}
