/*
 * Gives TradeRecordListDetailActivity an activity-scoped injector subcomponent. The subcomponent's
 * builder is bound into the factory map, where the dispatching injector finds it by the activity's
 * class when injecting.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.trade.order.record.TradeRecordListDetailActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TradeRecordListDetailActivityModule.TradeRecordListDetailActivitySubcomponent.class)
public abstract class TradeRecordListDetailActivityModule {
    private TradeRecordListDetailActivityModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface TradeRecordListDetailActivitySubcomponent extends AndroidInjector<TradeRecordListDetailActivity> {
        @dagger.Subcomponent.Builder
        abstract class TradeRecordListDetailActivitySubcomponentBuilder extends Builder<TradeRecordListDetailActivity> {}
    }

    /**
     * Without this entry, the dispatching injector has no factory for
     * TradeRecordListDetailActivity and cannot inject it. A duplicate entry for the same key would
     * be rejected when the graph is generated.
     */
    @Binds
    @IntoMap
    @ClassKey(TradeRecordListDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindTradeRecordListDetailActivity(TradeRecordListDetailActivitySubcomponent.TradeRecordListDetailActivitySubcomponentBuilder builder);
}
