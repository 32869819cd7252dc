/*
 * Dagger members injector for ShowRealNameDialog. create wraps a provider of the fragment
 * dispatching injector. injectMembers takes a value from that provider and passes it, along with
 * the dialog, to BaseDialogFragment_MembersInjector.injectActivityInjector.
 */
package com.valvanix.tech.modules.account.realname.dialog;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShowRealNameDialog_MembersInjector implements MembersInjector<ShowRealNameDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public ShowRealNameDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<ShowRealNameDialog> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new ShowRealNameDialog_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ShowRealNameDialog instance) {
        // The provider is read on each injectMembers call, not at construction, so the injector
        // holds no per-dialog state.
        BaseDialogFragment_MembersInjector.injectActivityInjector(instance, fragmentInjectorProvider.get());
    }
}
