/*
 * Declares the injector subcomponent for FinanceCalendarActivity and contributes its builder to
 * the factory map. The dispatching injector uses that map to inject the activity when asked for
 * its class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.calendar.finance.FinanceCalendarActivity;
import com.landavo.base.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so
 * the activity's injector can also resolve that parent's bindings.
 */
@Module(subcomponents = FinanceCalendarActivityModule.FinanceCalendarActivitySubcomponent.class)
public abstract class FinanceCalendarActivityModule {
    private FinanceCalendarActivityModule() {
    }

    @ActivityScope
    @Subcomponent
    public interface FinanceCalendarActivitySubcomponent extends AndroidInjector<FinanceCalendarActivity> {
        @dagger.Subcomponent.Builder
        abstract class FinanceCalendarActivitySubcomponentBuilder extends Builder<FinanceCalendarActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(FinanceCalendarActivity.class)
    abstract AndroidInjector.Factory<?> bindFinanceCalendarActivity(FinanceCalendarActivitySubcomponent.FinanceCalendarActivitySubcomponentBuilder builder);
}
