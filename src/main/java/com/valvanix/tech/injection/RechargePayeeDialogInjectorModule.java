/*
 * Registers RechargePayeeDialog with dispatching injection under the fragment scope: each dialog
 * is injected from its own child subcomponent, seeded with the dialog and adding no modules, whose
 * builder is keyed by the dialog class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.account.capital.recharge.dialog.RechargePayeeDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RechargePayeeDialogInjectorModule.RechargePayeeDialogSubcomponent.class)
public abstract class RechargePayeeDialogInjectorModule {
    private RechargePayeeDialogInjectorModule() {}

    /**
     * With an empty module list, every dependency of the dialog must already be bound in an
     * ancestor component.
     */
    @FragmentScope
    @Subcomponent()
    public interface RechargePayeeDialogSubcomponent extends AndroidInjector<RechargePayeeDialog> {
        @Subcomponent.Builder
        abstract class RechargePayeeDialogSubcomponentBuilder extends AndroidInjector.Builder<RechargePayeeDialog> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(RechargePayeeDialog.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(RechargePayeeDialogSubcomponent.RechargePayeeDialogSubcomponentBuilder builder);
}
