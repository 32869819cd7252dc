/*
 * Registers OrderQuotationDialog for dispatching injection: each dialog gets a child subcomponent
 * that adds OrderQuotationDialogModule to the parent's bindings and is seeded with the dialog, and
 * its builder is keyed by the dialog class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.dialog.OrderQuotationDialog;
import com.valvanix.tech.modules.trade.dialog.OrderQuotationDialogModule;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OrderQuotationDialogInjectorModule.OrderQuotationDialogSubcomponent.class)
public abstract class OrderQuotationDialogInjectorModule {
    private OrderQuotationDialogInjectorModule() {}

    /**
     * The activity scope is used for a dialog here, so the component installing this module must
     * not itself carry ActivityScope, or Dagger rejects the graph.
     */
    @ActivityScope
    @Subcomponent(modules = OrderQuotationDialogModule.class)
    public interface OrderQuotationDialogSubcomponent extends AndroidInjector<OrderQuotationDialog> {
        @Subcomponent.Builder
        abstract class OrderQuotationDialogSubcomponentBuilder extends AndroidInjector.Builder<OrderQuotationDialog> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(OrderQuotationDialog.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderQuotationDialogSubcomponent.OrderQuotationDialogSubcomponentBuilder builder);
}
