/*
 * Makes OrderSuccessDialog injectable: its subcomponent builder is stored in the class-keyed
 * factory map, and each dialog gets a subcomponent with no modules of its own, seeded with that
 * dialog.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.dialog.OrderSuccessDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OrderSuccessDialogInjectorModule.OrderSuccessDialogSubcomponent.class)
public abstract class OrderSuccessDialogInjectorModule {
    private OrderSuccessDialogInjectorModule() {}

    /**
     * Scoped bindings live once per dialog's subcomponent; the scope must not repeat one that an
     * ancestor component already carries.
     */
    @ActivityScope
    @Subcomponent()
    public interface OrderSuccessDialogSubcomponent extends AndroidInjector<OrderSuccessDialog> {
        @Subcomponent.Builder
        abstract class OrderSuccessDialogSubcomponentBuilder extends AndroidInjector.Builder<OrderSuccessDialog> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(OrderSuccessDialog.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderSuccessDialogSubcomponent.OrderSuccessDialogSubcomponentBuilder builder);
}
