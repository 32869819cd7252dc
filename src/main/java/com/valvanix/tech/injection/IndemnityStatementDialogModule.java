/*
 * Makes IndemnityStatementDialog injectable by declaring a subcomponent for it and binding that
 * subcomponent's builder into the class-keyed injector factory map.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.order.create.IndemnityStatementDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IndemnityStatementDialogModule.IndemnityStatementDialogSubcomponent.class)
abstract public class IndemnityStatementDialogModule {

    /**
     * The module is never instantiated; its members are abstract.
     */
    private IndemnityStatementDialogModule() {
    }


    /**
     * One map entry is added under IndemnityStatementDialog's class.
     */
    @Binds
    @IntoMap
    @ClassKey(IndemnityStatementDialog.class)
    abstract AndroidInjector.Factory<?> bindIndemnityStatementDialogInjector(IndemnityStatementDialogSubcomponent.IndemnityStatementDialogSubcomponentBuilder builder);

    @ActivityScope
    @Subcomponent()
    public interface IndemnityStatementDialogSubcomponent extends AndroidInjector<IndemnityStatementDialog> {
        @Subcomponent.Builder
        abstract class IndemnityStatementDialogSubcomponentBuilder extends Builder<IndemnityStatementDialog> {
        }
    }
}
