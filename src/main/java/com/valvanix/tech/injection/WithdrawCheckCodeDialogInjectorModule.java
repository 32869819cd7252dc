/*
 * Registers WithdrawCheckCodeDialog for dispatching injection: each dialog is injected from a
 * fresh fragment-scoped child subcomponent that adds WithdrawCheckCodeDialogModule to the parent's
 * bindings, built through the builder bound under the dialog's class key.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.capital.withdraw.dialog.WithdrawCheckCodeDialog;
import com.valvanix.tech.modules.account.capital.withdraw.dialog.WithdrawCheckCodeDialogModule;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WithdrawCheckCodeDialogInjectorModule.WithdrawCheckCodeDialogSubcomponent.class)
public abstract class WithdrawCheckCodeDialogInjectorModule {
    private WithdrawCheckCodeDialogInjectorModule() {}

    /**
     * WithdrawCheckCodeDialogModule is installed only here, so its bindings are reachable only
     * while injecting this dialog and not elsewhere in the graph.
     */
    @FragmentScope
    @Subcomponent(modules = WithdrawCheckCodeDialogModule.class)
    public interface WithdrawCheckCodeDialogSubcomponent extends AndroidInjector<WithdrawCheckCodeDialog> {
        @Subcomponent.Builder
        abstract class WithdrawCheckCodeDialogSubcomponentBuilder extends AndroidInjector.Builder<WithdrawCheckCodeDialog> {
        }
    }

    /**
     * Map keys must be unique per class across all installed modules.
     */
    @Binds
    @IntoMap
    @ClassKey(WithdrawCheckCodeDialog.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(WithdrawCheckCodeDialogSubcomponent.WithdrawCheckCodeDialogSubcomponentBuilder builder);
}
