/*
 * Binds OrderContract.OrderView to the OrderQuotationDialog instance itself within the activity
 * scope, so the dialog serves as that view.
 */
package com.valvanix.tech.modules.trade.dialog;

import com.valvanix.tech.trade.order.OrderContract;
import com.landavo.base.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class OrderQuotationDialogModule {
    @Provides
    @ActivityScope
    static OrderContract.OrderView provideOrderQuotationView(OrderQuotationDialog dialog) {
        return dialog;
    }
}
