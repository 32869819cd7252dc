/*
 * Gives a CreateOrderTypeDialog its fragment injector when Dagger fills the dialog's fields. The
 * dialog has no other injected members, so injectMembers only delegates to the dialog base-class
 * injector.
 */
package com.valvanix.tech.modules.trade.order.create;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateOrderTypeDialog_MembersInjector implements MembersInjector<CreateOrderTypeDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public CreateOrderTypeDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<CreateOrderTypeDialog> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new CreateOrderTypeDialog_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(CreateOrderTypeDialog instance) {
        // A new value is taken from the provider for each dialog instance.
        BaseDialogFragment_MembersInjector.injectActivityInjector(instance, androidInjectorProvider.get());
    }
}
