/*
 * Gives FinanceDataDetailActivity its own activity-scoped injector subcomponent. The
 * subcomponent's builder is then bound into the factory map the dispatching injector consults.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.calendar.finance.detail.FinanceDataDetailActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FinanceDataDetailActivityModule.FinanceDataDetailActivitySubcomponent.class)
public abstract class FinanceDataDetailActivityModule {
    private FinanceDataDetailActivityModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface FinanceDataDetailActivitySubcomponent extends AndroidInjector<FinanceDataDetailActivity> {
        @dagger.Subcomponent.Builder
        abstract class FinanceDataDetailActivitySubcomponentBuilder extends Builder<FinanceDataDetailActivity> {
        }
    }

    /**
     * The key is matched against the activity's exact runtime class. A subclass of
     * FinanceDataDetailActivity would need its own entry to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(FinanceDataDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindFinanceDataDetailActivity(FinanceDataDetailActivitySubcomponent.FinanceDataDetailActivitySubcomponentBuilder builder);
}
