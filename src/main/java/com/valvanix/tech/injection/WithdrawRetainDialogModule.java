/*
 * Registers WithdrawRetainDialog for Dagger Android injection. It declares a fragment-scoped
 * subcomponent and contributes that subcomponent's builder to the factory map under the dialog
 * class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.capital.withdraw.dialog.WithdrawRetainDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WithdrawRetainDialogModule.WithdrawRetainDialogSubcomponent.class)
public abstract class WithdrawRetainDialogModule {
    private WithdrawRetainDialogModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface WithdrawRetainDialogSubcomponent extends AndroidInjector<WithdrawRetainDialog> {
        @dagger.Subcomponent.Builder
        abstract class WithdrawRetainDialogSubcomponentBuilder extends Builder<WithdrawRetainDialog> {}
    }

    /**
     * A Provider of the builder is stored, so every WithdrawRetainDialog injected gets a newly
     * built subcomponent with its own scoped bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(WithdrawRetainDialog.class)
    abstract AndroidInjector.Factory<?> bindWithdrawRetainDialog(WithdrawRetainDialogSubcomponent.WithdrawRetainDialogSubcomponentBuilder builder);
}
