/*
 * Dagger members injector for PrivacyStatementDialog. It hands a
 * DispatchingAndroidInjector<Fragment> to the base dialog fragment's injector step and sets
 * nothing else.
 */
package com.valvanix.tech.modules.about;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivacyStatementDialog_MembersInjector implements MembersInjector<PrivacyStatementDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public PrivacyStatementDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * The static factory stores the provider without resolving it; resolution waits until
     * injectMembers runs.
     */
    public static MembersInjector<PrivacyStatementDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new PrivacyStatementDialog_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(PrivacyStatementDialog instance) {
        // Resolving here gives each dialog instance whatever the provider returns at that time.
        BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
