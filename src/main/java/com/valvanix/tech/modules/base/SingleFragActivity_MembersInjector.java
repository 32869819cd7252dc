/*
 * Supplies a SingleFragActivity with the fragment-level DispatchingAndroidInjector by fetching it
 * from the provider and passing it to the BaseActivity injection helper.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class SingleFragActivity_MembersInjector implements MembersInjector<SingleFragActivity> {
    /**
     * Stored as a provider and read only when injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public SingleFragActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<SingleFragActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new SingleFragActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(SingleFragActivity instance) {
        // The activity declares no injected members itself, so the base activity helper does all
        // of the injection.
        BaseActivity_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
