/*
 * Gives a NotEnoughBalanceDialog its fragment injector when Dagger fills the dialog's fields. The
 * work is delegated to the dialog base-class injector, and nothing else in this dialog is
 * injected.
 */
package com.valvanix.tech.modules.trade.order.create;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotEnoughBalanceDialog_MembersInjector implements MembersInjector<NotEnoughBalanceDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public NotEnoughBalanceDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<NotEnoughBalanceDialog> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new NotEnoughBalanceDialog_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(NotEnoughBalanceDialog instance) {
        // The provider is read once for each dialog that is filled.
        BaseDialogFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    }
}
