/*
 * Connects FinanceEventFragment to Dagger Android injection. A fragment-scoped subcomponent
 * injects its members, and the subcomponent's builder is the factory filed under that fragment
 * class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.calendar.finance.events.FinanceEventFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FinanceCalendarEventsModule.FinanceCalendarEventsSubcomponent.class)
public abstract class FinanceCalendarEventsModule {
    private FinanceCalendarEventsModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface FinanceCalendarEventsSubcomponent extends AndroidInjector<FinanceEventFragment> {
        @dagger.Subcomponent.Builder
        abstract class FinanceCalendarEventsSubcomponentBuilder extends Builder<FinanceEventFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(FinanceEventFragment.class)
    abstract AndroidInjector.Factory<?> bindFinanceCalendarEvents(FinanceCalendarEventsSubcomponent.FinanceCalendarEventsSubcomponentBuilder builder);
}
