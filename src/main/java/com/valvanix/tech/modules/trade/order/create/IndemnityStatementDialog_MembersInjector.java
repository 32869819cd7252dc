/*
 * Gives an IndemnityStatementDialog its fragment injector when Dagger fills the dialog's fields.
 * Filling is done by the activity base-class injector, and no other members of this dialog are
 * injected here.
 */
package com.valvanix.tech.modules.trade.order.create;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IndemnityStatementDialog_MembersInjector implements MembersInjector<IndemnityStatementDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public IndemnityStatementDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<IndemnityStatementDialog> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new IndemnityStatementDialog_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(IndemnityStatementDialog instance) {
        // The provider is read again for each instance that is filled.
        BaseActivity_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    }
}
