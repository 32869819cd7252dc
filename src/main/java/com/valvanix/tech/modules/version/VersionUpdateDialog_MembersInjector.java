/*
 * Injects a VersionUpdateDialog's dependencies for Dagger. Each injectMembers call fetches a
 * DispatchingAndroidInjector from the stored provider and passes it to
 * BaseDialogFragment_MembersInjector.injectActivityInjector. Nothing declared on the dialog class
 * itself is injected here.
 */
package com.valvanix.tech.modules.version;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VersionUpdateDialog_MembersInjector implements MembersInjector<VersionUpdateDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public VersionUpdateDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<VersionUpdateDialog> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new VersionUpdateDialog_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(VersionUpdateDialog instance) {
        BaseDialogFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    }

}
