/*
 * Registers FinanceCalendarFragment for Dagger Android injection. Its fragment-scoped subcomponent
 * is declared here, and the subcomponent's builder is published as the factory for the fragment's
 * class.
 */
package com.valvanix.tech.injection;

import com.valvanix.tech.modules.calendar.finance.FinanceCalendarFragment;
import com.landavo.base.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FinanceCalendarFragmentModule.FinanceCalendarFragmentSubcomponent.class)
public abstract class FinanceCalendarFragmentModule {
    private FinanceCalendarFragmentModule() {
    }

    @FragmentScope
    @Subcomponent
    public interface FinanceCalendarFragmentSubcomponent extends AndroidInjector<FinanceCalendarFragment> {
        @dagger.Subcomponent.Builder
        abstract class FinanceCalendarFragmentSubcomponentBuilder extends Builder<FinanceCalendarFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(FinanceCalendarFragment.class)
    abstract AndroidInjector.Factory<?> bindFinanceCalendarFragment(FinanceCalendarFragmentSubcomponent.FinanceCalendarFragmentSubcomponentBuilder builder);
}
