/*
 * Connects TradeRecordDialog to Dagger Android injection. A subcomponent scoped with
 * @ActivityScope injects it, and the subcomponent's builder is the factory for its class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.order.record.TradeRecordDialog;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TradeRecordDialogModule.TradeRecordDialogSubcomponent.class)
public abstract class TradeRecordDialogModule {
    private TradeRecordDialogModule() {}

    @ActivityScope
    @Subcomponent
    public interface TradeRecordDialogSubcomponent extends AndroidInjector<TradeRecordDialog> {
        @dagger.Subcomponent.Builder
        abstract class TradeRecordDialogSubcomponentBuilder extends Builder<TradeRecordDialog> {}
    }

    @Binds
    @IntoMap
    @ClassKey(TradeRecordDialog.class)
    abstract AndroidInjector.Factory<?> bindTradeRecordDialog(TradeRecordDialogSubcomponent.TradeRecordDialogSubcomponentBuilder builder);
}
