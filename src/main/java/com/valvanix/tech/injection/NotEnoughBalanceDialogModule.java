/*
 * Wires NotEnoughBalanceDialog into Dagger Android. A fragment-scoped subcomponent performs the
 * injection, and the subcomponent's builder is entered as the factory for the dialog's class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.order.create.NotEnoughBalanceDialog;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotEnoughBalanceDialogModule.NotEnoughBalanceDialogSubcomponent.class)
public abstract class NotEnoughBalanceDialogModule {
    private NotEnoughBalanceDialogModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface NotEnoughBalanceDialogSubcomponent extends AndroidInjector<NotEnoughBalanceDialog> {
        @dagger.Subcomponent.Builder
        abstract class NotEnoughBalanceDialogSubcomponentBuilder extends Builder<NotEnoughBalanceDialog> {}
    }

    /**
     * The dispatching injector matches the dialog's exact runtime class with this key. If the
     * entry is removed, injecting the dialog finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(NotEnoughBalanceDialog.class)
    abstract AndroidInjector.Factory<?> bindNotEnoughBalanceDialog(NotEnoughBalanceDialogSubcomponent.NotEnoughBalanceDialogSubcomponentBuilder builder);
}
