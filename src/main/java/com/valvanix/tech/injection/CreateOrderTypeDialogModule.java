/*
 * Hooks CreateOrderTypeDialog into Dagger Android. A fragment-scoped subcomponent performs the
 * member injection, and its builder is entered as the factory for the dialog's class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.order.create.CreateOrderTypeDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CreateOrderTypeDialogModule.CreateOrderTypeDialogSubcomponent.class)
public abstract class CreateOrderTypeDialogModule {
    private CreateOrderTypeDialogModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface CreateOrderTypeDialogSubcomponent extends AndroidInjector<CreateOrderTypeDialog> {
        /**
         * Dagger generates this builder's implementation. The inherited seedInstance step binds
         * the dialog being injected, so bindings inside the subcomponent can receive it.
         */
        @dagger.Subcomponent.Builder
        abstract class CreateOrderTypeDialogSubcomponentBuilder extends Builder<CreateOrderTypeDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CreateOrderTypeDialog.class)
    abstract AndroidInjector.Factory<?> bindCreateOrderTypeDialog(CreateOrderTypeDialogSubcomponent.CreateOrderTypeDialogSubcomponentBuilder builder);
}
