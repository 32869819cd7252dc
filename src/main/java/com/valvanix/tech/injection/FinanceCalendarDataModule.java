/*
 * Provides FinanceDataFragment with a fragment-scoped injector subcomponent. The subcomponent's
 * builder is entered in the class-keyed factory map used for member injection.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.calendar.finance.data.FinanceDataFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FinanceCalendarDataModule.FinanceCalendarDataSubcomponent.class)
public abstract class FinanceCalendarDataModule {
    private FinanceCalendarDataModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface FinanceCalendarDataSubcomponent extends AndroidInjector<FinanceDataFragment> {
        @dagger.Subcomponent.Builder
        abstract class FinanceCalendarDataSubcomponentBuilder extends Builder<FinanceDataFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(FinanceDataFragment.class)
    abstract AndroidInjector.Factory<?> bindFinanceCalendarData(FinanceCalendarDataSubcomponent.FinanceCalendarDataSubcomponentBuilder builder);
}
